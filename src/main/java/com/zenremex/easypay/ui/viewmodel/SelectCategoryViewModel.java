/*
 * Lets the user pick categories fetched from the server and returns the choice to the calling
 * screen as an activity result. Intent extras choose the mode. Coming from the release screen, a
 * single category is picked and returned as a CategoryBean. Otherwise several can be picked, and
 * their ids are saved through SpUtil under a video or post key and returned as an int array.
 * setSelectedCategory must run before the views and adapter are set up because both read the mode
 * flags. The passed or saved ids are applied to the adapter only after the category list arrives.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.SelectCategoryAdapter;
import com.zenremex.easypay.databinding.ActivitySelectCategoryBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.CategoryBean;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择分类页面 ViewModel
 */
public class SelectCategoryViewModel extends BaseMVVMViewModel {

    private ActivitySelectCategoryBinding mBinding;
    private SelectCategoryAdapter categoryAdapter;
    
    private List<CategoryBean> categoryList = new ArrayList<>();
    private int[] savedCategoryIds; // 已保存的分类ID数组
    private CategoryBean selectedCategory; // 选中的分类（用于发布页面单选）
    private boolean isFromVideo = false; // 是否来自视频编辑
    private boolean isFromRelease = false; // 是否来自发布页面
    private int selectedCategoryId = -1; // 选中的分类ID（通过Intent传递）
    private int[] selectedCategoryIds; // 选中的多个分类ID（批量提交场景）

    public SelectCategoryViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast to ActivitySelectCategoryBinding, so this view model
        // needs an activity with that layout.
        mBinding = (ActivitySelectCategoryBinding) mActivity.mBinding;
        
        // 在initViews之前获取已保存的分类信息
        setSelectedCategory();
        
        initViews();
        initAdapter();
        getCategoryList();

    }

    /**
     * 获取已保存的分类信息
     */
    private void setSelectedCategory() {
        // 检查是否来自发布页面
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            isFromRelease = bundle.getBoolean("isFromRelease", false);
            isFromVideo = bundle.getBoolean("isFromVideo", false);
        }
        
        // 检查是否有选中的分类ID（从Intent传递）
        if (isFromRelease && bundle != null && bundle.containsKey("selectedCategoryId")) {
            // The passed id is read only in release mode, and in that case no saved ids are
            // loaded.
            selectedCategoryId = bundle.getInt("selectedCategoryId", -1);
        } else {
            // 根据来源从 SP 获取已保存的分类ID数组
            if (isFromVideo) {
                // Without a passed id, video mode loads the video key and plain mode loads the
                // post key. Release mode without an id loads nothing, so savedCategoryIds stays
                // null and nothing is preselected. If both flags are set, the video key wins.
                savedCategoryIds = SpUtil.getIntArray("selected_video_categories");
            } else if (!isFromRelease) {
                savedCategoryIds = SpUtil.getIntArray("selected_post_categories");
            }
        }
    }

    private void initViews() {
        // 设置标题
        mBinding.toolBar.tvContent.setText(R.string.what_are_you_into);

        // 设置返回按钮
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        // 设置右侧清除按钮（仅在从普通流程进入时显示，从发布页面进入时不显示）
        if (!isFromRelease) {
            mBinding.toolBar.tvRight.setText(R.string.clear);
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.app_color));
            mBinding.toolBar.tvRight.setOnClickListener(v -> {
                // 清除选中的分类，根据来源清除对应的 SP 数据
                if (isFromVideo) {
                    // 清除视频编辑的分类
                    SpUtil.putIntArray("selected_video_categories", new int[0]);
                } else {
                    // 清除普通流程的分类
                    SpUtil.putIntArray("selected_post_categories", new int[0]);
                }
                // Clearing stores an empty array under the mode's key and returns that same empty
                // array, without waiting for the list to load.
                selectedCategoryIds = new int[0];
                // 返回空数组表示清除所有分类
                String resultKey = isFromVideo ? "selectedVideoCategories" : "selectedPhotoCategoryIds";
                setResultAndFinish(resultKey, selectedCategoryIds);
            });
        }

        // 设置保存并继续按钮
        mBinding.mcvSaveContinue.setOnClickListener(v -> {
            saveAndContinue();
        });
    }

    private void initAdapter() {
        // 使用 SelectCategoryAdapter
        categoryAdapter = new SelectCategoryAdapter(mActivity, categoryList);
        // 设置单选模式（发布页面）或多选模式（普通流程）
        categoryAdapter.setSingleSelectionMode(isFromRelease);
        // Only single-selection mode records the tapped category here; multi-selection state stays
        // in the adapter and is read back as ids on save.
        categoryAdapter.setOnCategoryClickListener((category, position) -> {
            if (isFromRelease) {
                // 单选模式：记录选中的分类
                selectedCategory = category;
            }
        });

        // Categories are laid out in three columns of a vertical staggered grid.
        mBinding.rvCategories.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvCategories.setAdapter(categoryAdapter);
    }

    private void getCategoryList() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getAllCategories()
                .enqueue(new HttpCallback<List<CategoryBean>>() {
                    @Override
                    public void onResult(List<CategoryBean> categories) {
                        // A null or empty response leaves the list and the selection untouched,
                        // and errors are dropped, so saveAndContinue may then see an empty
                        // categoryList.
                        if (categories != null && !categories.isEmpty()) {
                            List<CategoryBean> orderedCategories = categories;
                            categoryList.clear();
                            categoryList.addAll(orderedCategories);
                            categoryAdapter.notifyDataSetChanged();

                            // 如果有传递的选中分类ID，先找到对应的分类
                            if (selectedCategoryId != -1) {
                                // The passed id becomes a CategoryBean here, so saveAndContinue
                                // returns it even if the user taps nothing.
                                for (CategoryBean category : categoryList) {
                                    if (category.getId() == selectedCategoryId) {
                                        selectedCategory = category;
                                        break;
                                    }
                                }
                            }

                            // 恢复已保存的选中状态
                            restoreSavedCategories();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // 静默处理错误，不显示提示
                    }
                });
    }

    /**
     * 恢复已保存的分类选中状态
     */
    private void restoreSavedCategories() {
        if (categoryList.isEmpty()) return;

        Set<Integer> selectedPositions = new HashSet<>();

        // Release mode selects at most one position: the first category whose id matches the
        // chosen bean's id, or else the passed id. selectedCategory is then reset to that list
        // entry.
        if (isFromRelease && (selectedCategory != null || selectedCategoryId != -1)) {
            // 发布页面：根据 selectedCategoryId 找到并选中对应的分类
            int targetId = selectedCategory != null ? selectedCategory.getId() : selectedCategoryId;
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getId() == targetId) {
                    selectedPositions.add(i);
                    selectedCategory = categoryList.get(i); // 保存选中的分类
                    break;
                }
            }
        } else {
            // 其他情况：根据保存的分类ID数组恢复
            if (savedCategoryIds != null && savedCategoryIds.length > 0) {
                // 将ID转换为位置集合
                for (int i = 0; i < categoryList.size(); i++) {
                    // Each category is checked against every saved id. For example, categories
                    // with ids 4, 7, 9 in that order and saved ids [9, 4] give positions {0, 2}.
                    // Saved ids absent from the list are ignored.
                    int categoryId = categoryList.get(i).getId();
                    for (int savedId : savedCategoryIds) {
                        if (categoryId == savedId) {
                            selectedPositions.add(i);
                            break;
                        }
                    }
                }
            }
        }

        // 恢复选中状态
        if (!selectedPositions.isEmpty()) {
            // The adapter is told only when something matched, so an empty set leaves its own
            // starting selection.
            categoryAdapter.setSelectedCategories(selectedPositions);
        }
    }

    /**
     * 保存并继续按钮点击
     */
    private void saveAndContinue() {
        // If no id was passed and nothing was tapped, selectedCategory is null, and the result is
        // RESULT_OK with no extra.
        if (isFromRelease) {
            // 发布页面：返回选中的分类
            setResultAndFinish("selectedCategory", selectedCategory);
        } else {
            // 普通流程：保存分类ID列表到 SP，根据来源保存到不同的 key
            // 分类列表未加载时保留已保存的分类，避免覆盖为空
            selectedCategoryIds = categoryList.isEmpty() ? savedCategoryIds : categoryAdapter.getSelectedCategoryIds();
            // A null here, from no saved ids or from the adapter, becomes an empty array, so
            // SpUtil and the result always receive an array.
            if (selectedCategoryIds == null) {
                selectedCategoryIds = new int[0];
            }
            
            // 根据来源保存到不同的 SP key
            String spKey = isFromVideo ? "selected_video_categories" : "selected_post_categories";
            SpUtil.putIntArray(spKey, selectedCategoryIds);

            // 返回给上一个页面，根据来源使用不同的 key
            String resultKey = isFromVideo ? "selectedVideoCategories" : "selectedPhotoCategoryIds";
            setResultAndFinish(resultKey, selectedCategoryIds);
        }
    }

    /**
     * 设置返回结果并关闭页面
     * @param key 结果key
     * @param value 结果value（CategoryBean 或 int[]，其他类型不写入）
     */
    private void setResultAndFinish(String key, Object value) {
        // A new Intent is returned with RESULT_OK in every case; a null key or value, or a value
        // of any other type, leaves it without extras.
        Intent intent = new Intent();
        if (key != null && value != null) {
            if (value instanceof CategoryBean) {
                intent.putExtra(key, (CategoryBean) value);
            } else if (value instanceof int[]) {
                intent.putExtra(key, (int[]) value);
            }
        }
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

}
