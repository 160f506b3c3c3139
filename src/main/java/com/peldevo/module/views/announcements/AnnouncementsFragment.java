/*
 * Shows a paged list of announcements fed by AnnouncementsViewModel. The ViewModel is scoped to
 * the activity, so it outlives this fragment's view. onViewCreated sets up the ViewModel, clicks,
 * adapters and observers in that order, shows a shimmer placeholder, and requests page 0. Results
 * for page 0 replace the list, and later pages are appended. Scrolling requests further pages
 * until totalPages. Logged-in users can delete one item by swiping right or all items from the
 * menu. The UI changes first, and the list is then restored or reloaded once the server answers.
 */
package com.peldevo.module.views.announcements;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.adapter.AnnouncementCategoryAdapter;
import com.peldevo.module.adapter.AnnouncementsAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentAnnouncementsBinding;
import com.peldevo.module.listener.EndlessRecyclerViewScrollListener;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.AnnouncementItem;
import com.peldevo.module.utils.LoginUserUtil;

import java.util.Arrays;
import java.util.List;

public class AnnouncementsFragment extends BaseFragment implements View.OnClickListener {
    private FragmentAnnouncementsBinding binding;
    private AnnouncementsViewModel viewModel;
    private MainActionListener actionListener;
    private AnnouncementsAdapter announcementsAdapter;
    private AnnouncementCategoryAdapter categoryAdapter;


    public static AnnouncementsFragment newInstance() {
        return new AnnouncementsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentAnnouncementsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof MainActionListener)) {
            throw new RuntimeException("action listener not implemented");
        }

        actionListener = (MainActionListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(binding.topBar, binding.getRoot());
        // The adapters are created before the observers are registered, so any delivery finds
        // announcementsAdapter non-null.
        initViewModel();
        initClickEvents();
        // 初始化
        initRecyclerView();
        initLiveData();
        binding.shimmer.shimmer.startShimmer();
        binding.shimmer.getRoot().setVisibility(View.VISIBLE);
        // The last-read time is recorded only for logged-in users, and only once each time the
        // view is created.
        if (LoginUserUtil.checkLoginStatus()) {
            viewModel.updateLastAnnouncementReadTime();
        }
        viewModel.getAnnouncements(0); // 初始加载第一页数据
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(AnnouncementsViewModel.class);
    }

    private void initLiveData() {
        viewModel.announcementsLiveData.observe(
                getViewLifecycleOwner(), result -> {
                    binding.lpiLoadMore.setIndeterminate(false); // 明确停止 indeterminate 模式
                    binding.lpiLoadMore.setVisibility(View.GONE);
                    if (result != null && result.getContent() != null) {
                        // getNumber() is the page index of the response. Page 0 replaces all
                        // items, so reloads after a delete show fresh data, while a page such as 2
                        // is appended. The shimmer is stopped only on page 0.
                        if (result.getNumber() == 0) {  // 如果是第一页数据
                            binding.shimmer.shimmer.stopShimmer();
                            binding.shimmer.getRoot().setVisibility(View.GONE);
                            announcementsAdapter.setItems(result.getContent());
                        } else {
                            announcementsAdapter.addItems(result.getContent());
                        }
                    }
                    // Runs even when the result or its content is null, so an empty adapter still
                    // shows the empty-state view.
                    updateEmptyState();
                }
        );

        viewModel.failMutableLiveData.observe(
                getViewLifecycleOwner(), response -> {
                    binding.lpiLoadMore.setIndeterminate(false); // 明确停止 indeterminate 模式
                    binding.lpiLoadMore.setVisibility(View.GONE);
                    binding.shimmer.shimmer.stopShimmer();
                    binding.shimmer.getRoot().setVisibility(View.GONE);
                    updateEmptyState();
                }
        );
    }
    private void initClickEvents() {
        binding.ivBack.setOnClickListener(view -> {
            actionListener.goBack(newInstance());
        });
        // 只有登录用户才显示更多操作菜单
        if (LoginUserUtil.checkLoginStatus()) {
            binding.ivMenu.setVisibility(View.VISIBLE);
            binding.ivMenu.setOnClickListener(v -> showPopupMenu(v));
        } else {
            binding.ivMenu.setVisibility(View.GONE);
        }
    }
    private void initRecyclerView() {
        // 初始化分类列表
        categoryAdapter = new AnnouncementCategoryAdapter();
        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rvCategories.setLayoutManager(horizontalLayoutManager);
        binding.rvCategories.setAdapter(categoryAdapter);

        // 设置分类数据
        List<String> categories = Arrays.asList(
                getString(R.string.all),
                getString(R.string.announcements),
                getString(R.string.notifications)
        );
        categoryAdapter.setCategories(categories);

        // 设置分类点击监听器
        categoryAdapter.setOnCategorySelectedListener((position, category) -> {
        });

        // 隐藏分类列表
        binding.rvCategories.setVisibility(View.GONE);



        // 初始化公告列表
        announcementsAdapter = new AnnouncementsAdapter();

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(requireContext());
        binding.rvAnnouncements.setLayoutManager(verticalLayoutManager);
        binding.rvAnnouncements.setAdapter(announcementsAdapter);

        // 设置公告点击监听器
        announcementsAdapter.setOnItemClickListener((item, position) -> {
            // 标记为已读并刷新UI
            item.setRead(true);
            // Only the tapped row is rebound to show its new read state, and no request is sent.
            announcementsAdapter.notifyItemChanged(position);
        });
        // 添加分页滚动监听器
        EndlessRecyclerViewScrollListener scrollListener =
                new EndlessRecyclerViewScrollListener(verticalLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // 当用户滚动到底部时加载更多数据
                        if (page >= viewModel.totalPages) {
                            return;
                        }
                        // The indeterminate bar stays visible until one of the two observers hides
                        // it.
                        binding.lpiLoadMore.setVisibility(View.VISIBLE);
                        binding.lpiLoadMore.setIndeterminate(true);
                        viewModel.getAnnouncements(page);
                    }
                };

        binding.rvAnnouncements.addOnScrollListener(scrollListener);
        getItemTouchHelper().attachToRecyclerView(binding.rvAnnouncements);
    }

    /**
     * Only right swipes are enabled. Dragging is off because the drag flags are 0 and onMove
     * returns false.
     */
    private ItemTouchHelper getItemTouchHelper() {
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(
                0, ItemTouchHelper.RIGHT
        ) {
            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 只有登录用户才支持滑动删除
                if (LoginUserUtil.checkLoginStatus()) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
                // 未登录用户不支持任何滑动操作
                return 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // 不支持移动操作
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is captured before removal so that onError can reinsert the item
                // there. It is -1 when the holder is no longer bound, and then nothing happens.
                final int POSITION = viewHolder.getBindingAdapterPosition();
                if (POSITION == -1) {
                    return;
                }

                AnnouncementItem item = announcementsAdapter.getItem(POSITION);
                if (item != null) {
                    // 先从适配器中删除项目
                    announcementsAdapter.removeItem(POSITION);
                    updateEmptyState();

                    // 再请求删除该通知
                    viewModel.deleteNotification(item.getAnnouncementId(), new AnnouncementsViewModel.DeleteCallback() {
                        @Override
                        public void onSuccess() {
                            // On success, page 0 is reloaded, and the observer replaces the whole
                            // list with the server's data.
                            viewModel.getAnnouncements(0);
                        }

                        @Override
                        public void onError(String message) {
                            // 删除失败，恢复项目到原来的位置
                            announcementsAdapter.addItemAtPosition(item, POSITION);
                            updateEmptyState();
                        }
                    });
                }
            }
        };
        return new ItemTouchHelper(simpleCallback);
    }

    private void showPopupMenu(View anchor) {
        // 使用 ContextThemeWrapper 来改变 PopupMenu 的样式
        ContextThemeWrapper wrapper = new ContextThemeWrapper(requireContext(), R.style.WhitePopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, anchor);

        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.announcements_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            // Only menu_delete_all is handled here. Any other item returns false, so default menu
            // handling continues.
            if (item.getItemId() == R.id.menu_delete_all) {
                showDeleteAllDialog();
                return true;
            }
            return false;
        });

        popupMenu.show();
    }

    private void showDeleteAllDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_all_announcements_title)
                .setMessage(R.string.delete_all_announcements_message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Deletion starts only on confirm. Cancel has no listener and just dismisses
                    // the dialog.
                    deleteAllAnnouncements();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void deleteAllAnnouncements() {
        // 先清空 UI
        announcementsAdapter.clearItems();
        // The empty state appears at once. Whether the server call succeeds or fails, reloading
        // page 0 brings the list back in line with the server.
        updateEmptyState();
        // 再请求删除全部通知
        viewModel.deleteAllNotifications(new AnnouncementsViewModel.DeleteCallback() {
            @Override
            public void onSuccess() {
                viewModel.getAnnouncements(0);
            }

            @Override
            public void onError(String message) {
                // 删除失败，重新加载数据以恢复 UI
                viewModel.getAnnouncements(0);
            }
        });
    }
    
    private void updateEmptyState() {
        // Exactly one of the empty view and the list is visible, chosen by the current adapter
        // count.
        if (announcementsAdapter.getItemCount() == 0) {
            // 显示空状态
            binding.emptyState.getRoot().setVisibility(View.VISIBLE);
            binding.rvAnnouncements.setVisibility(View.GONE);
        } else {
            // 隐藏空状态，显示列表
            binding.emptyState.getRoot().setVisibility(View.GONE);
            binding.rvAnnouncements.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
