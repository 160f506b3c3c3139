/*
 * Builds the same category icon strip as the fragment helper, but the emoji pages are rows of a
 * horizontal CanRecyclerViewPager instead of fragments. Each row inflates item_emoji_list, which
 * holds a delete button and an 8-column grid of emoji text views. Taps in the grid and on the
 * delete button call onEmoJiActionListener directly. Page changes run changeModel, and icon taps
 * run changeModel and then move the pager to that row.
 */
package com.zenremex.easypay.utils.emjoy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.utils.viewpagerRecylerView.CanRecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板辅助类
 *
 */
public class EmoJiPopWindowHelper {


    /**
     * The only context source: getContext returns it, and the layout managers in Init_viewPager
     * are built from it.
     */
    private Activity mContext;

    /**
     * Shared by reference with ShowModelAdapter; index i is both icon i and page row i.
     */
    List<EmoInfoBean> mList = new ArrayList<>();

    private CanRecyclerViewPager mViewPager;
    private DefaultRecyclerView lvModel;

    private ShowModelAdapter modelAdapter;

    private View mFaceView;


    private OnEmoJiActionListener onEmoJiActionListener;


    /**
     * The views are looked up before initView because both setup steps use them, and mList is
     * filled first because the adapters read it.
     */
    public EmoJiPopWindowHelper(Activity mContext, View mFaceView, OnEmoJiActionListener onEmoJiActionListener) {
        this.mContext = mContext;
        this.mFaceView = mFaceView;
        this.onEmoJiActionListener = onEmoJiActionListener;
        mViewPager = mFaceView.findViewById(R.id.face_viewpager);
        lvModel = mFaceView.findViewById(R.id.lv_model);
        initListInfo();
        initView();
    }




    /**
     * 初始化界面数据源
     */
    private void initListInfo(){
        mList.add(new EmoInfoBean(true,R.drawable.vector_expression_big,EmoData.getEmoList(EmoData.ShowType.SMILE)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_ball,EmoData.getEmoList(EmoData.ShowType.BALL)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_food,EmoData.getEmoList(EmoData.ShowType.FOOD)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_animal,EmoData.getEmoList(EmoData.ShowType.ANIMAL)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_house_car,EmoData.getEmoList(EmoData.ShowType.BUILD)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_bulbs,EmoData.getEmoList(EmoData.ShowType.ARTICLE)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_symbol,EmoData.getEmoList(EmoData.ShowType.SYMBOL)));
        mList.add(new EmoInfoBean(false,R.drawable.vector_expression_flag,EmoData.getEmoList(EmoData.ShowType.FLAG_WEAVING)));
    }


    private void initView() {
        initModelAdapter();
        Init_viewPager();
    }




    private void initModelAdapter() {
        DefaultLinearLayoutManager mManager = new DefaultLinearLayoutManager(getContext());
        mManager.setOrientation(RecyclerView.HORIZONTAL);
        lvModel.setLayoutManager(mManager);
        modelAdapter = new ShowModelAdapter(getContext(), mList);
        modelAdapter.setEmoItemClickListener(position -> {
            changeModel(position);
            // Moves the page recycler to the row of the tapped category after the strip highlight
            // has already been updated.
            mViewPager.scrollToPosition(position);
        });
        lvModel.setAdapter(modelAdapter);
    }

    /**
     * Returns mContext, or null when the constructor received null.
     */
    public Context getContext(){
        if (mContext != null){
            return mContext;
        }else {
            return null;
        }
    }



    /**
     * Leaves only the entry at position selected, then rebinds the strip and scrolls it so the
     * highlighted icon is visible.
     */
    private void changeModel(int position) {
        for (int i = 0; i<mList.size(); i++){
            mList.get(i).setSelect(i == position);
        }
        modelAdapter.notifyDataSetChanged();
        lvModel.scrollToPosition(position);
    }



    /**
     * 初始化表情icon的viewpager,
     */
    private void Init_viewPager() {
        List<EmoJiListFragment> fragmentList = new ArrayList<>();
        // Each category's emoji list is added in mList order, so adapter row i shows the emojis
        // for icon i.
        List<List<String>> dataList = new ArrayList<>();

        for (EmoInfoBean bean : mList){
            fragmentList.add(new EmoJiListFragment(bean.getValue(),mList.indexOf(bean),onEmoJiActionListener));
            dataList.add(bean.getValue());
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mViewPager.setLayoutManager(mLinearLayoutManager);
        // Runs for each bound page row and builds a fresh grid adapter for that row's emoji list
        // each time the row is bound.
        CanRVAdapter<List<String>> adapter = new CanRVAdapter<List<String>>(mViewPager,R.layout.item_emoji_list) {
            @Override
            protected void setView(CanHolderHelper helper, int viewType, List<String> bean) {
                // The listener field is read at click time, so a later setOnEmoJiActionListener
                // also applies to these delete buttons.
                helper.getImageView(R.id.iv_delete).setOnClickListener(v-> onEmoJiActionListener.onEmoJiDeleted());
                DefaultRecyclerView listView = (DefaultRecyclerView) helper.getView(R.id.lv_list);
                // With 8 columns, a category of 20 emojis fills three grid rows of 8, 8 and 4.
                listView.setLayoutManager(new DefaultGridLayoutManager(mContext,8));
                CanRVAdapter<String> listAdapter = new CanRVAdapter<String>(listView,R.layout.item_show_emo) {
                    @Override
                    protected void setView(CanHolderHelper helper, int viewType, String bean) {
                        helper.setText(R.id.tv_value,bean);
                        helper.getTextView(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the emoji string exactly as shown in tv_value.
                                onEmoJiActionListener.onEmoJiSelected(bean);
                            }
                        });
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper helper) {

                    }
                };
                listView.setAdapter(listAdapter);
                // The grid gets its data after its adapter is attached.
                listAdapter.setList(bean);
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };
        adapter.setRatio(1);
        mViewPager.setAdapter(adapter);
        mViewPager.setHasFixedSize(true);
        mViewPager.setLongClickable(true);
        mViewPager.setOnePage(true);

        // Any page change highlights the icon with the same index as the new page.
        mViewPager.addOnPageChangedListener((oldPage, newPage) -> changeModel(newPage));

        // The page data is set last, after the adapter, the layout and the page listener are all
        // in place.
        adapter.setList(dataList);
    }



    /**
     * Replaces the listener read by the click handlers in the page rows. The EmoJiListFragment
     * objects already built keep the listener they were given.
     */
    public void setOnEmoJiActionListener(OnEmoJiActionListener onEmoJiActionListener) {
        this.onEmoJiActionListener = onEmoJiActionListener;
    }
}
