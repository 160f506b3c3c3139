/*
 * Builds an emoji panel inside a given view: a horizontal strip of category icons (lvModel) above
 * a ViewPager with one EmoJiListFragment page per category. A constructor stores the activity,
 * finds both views in mFaceView, fills mList with eight categories, and then wires the strip
 * adapter and the pager. The icon highlight and the current page are kept in step both ways:
 * tapping an icon runs changeModel and moves the pager, and swiping the pager runs changeModel
 * through onPageSelected. The same OnEmoJiActionListener goes into every page fragment, so emoji
 * taps and delete taps reach the caller.
 */
package com.zenremex.easypay.utils.emjoy;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.defaultDir.DefaultViewPager;
import com.zenremex.easypay.im.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板辅助类
 *
 */
public class EmoJFragmentHelper {


    /**
     * Set only by the AppCompatActivity constructor; getContext and Init_viewPager use it whenever
     * it is non-null.
     */
    private AppCompatActivity mContext;
    /**
     * Set only by the FragmentActivity constructor and used only when mContext is null.
     */
    private FragmentActivity mFragmentContext;

    /**
     * Fragment管理者
     */
    private FragmentManager manager;


    /**
     * 默认不显示游戏图标
     */
    private Boolean isShowGamification = false;

    /**
     * 当前选择的下标
     */
    private int  current = 0;

    /**
     * Category list, shared by reference with ShowModelAdapter. The index of each entry is both
     * its icon position in the strip and its page index in the pager.
     */
    List<EmoInfoBean> mList = new ArrayList<>();

    private DefaultViewPager mViewPager;
    private DefaultRecyclerView lvModel;

    private ShowModelAdapter modelAdapter;

    private View mFaceView;


    /**
     * Handed to every page fragment in Init_viewPager, so later changes to this field do not reach
     * pages already built.
     */
    private OnEmoJiActionListener onEmoJiActionListener;

    /**
     * The views must be found before initView, which uses both of them, and initListInfo must run
     * first because both adapters read mList. AppCompatActivity extends FragmentActivity, so an
     * argument whose static type is AppCompatActivity selects this overload.
     */
    public EmoJFragmentHelper(AppCompatActivity mContext, View mFaceView, OnEmoJiActionListener onEmoJiActionListener) {
        this.mContext = mContext;
        this.mFaceView = mFaceView;
        this.onEmoJiActionListener = onEmoJiActionListener;
        mViewPager = mFaceView.findViewById(R.id.face_viewpager);
        lvModel = mFaceView.findViewById(R.id.lv_model);
        this.isShowGamification = isShowGamification;
        initListInfo();
        initView();
    }



    /**
     * Leaves mContext null, so getContext and Init_viewPager fall back to mFragmentContext.
     */
    public EmoJFragmentHelper(FragmentActivity mContext, View mFaceView, OnEmoJiActionListener onEmoJiActionListener) {
        this.mFragmentContext = mContext;
        this.mFaceView = mFaceView;
        this.onEmoJiActionListener = onEmoJiActionListener;
        mViewPager = mFaceView.findViewById(R.id.face_viewpager);
        lvModel = mFaceView.findViewById(R.id.lv_model);
        this.isShowGamification = isShowGamification;
        initListInfo();
        initView();
    }


    /**
     * 初始化界面数据源
     */
    private void initListInfo(){
        // The order of these adds sets both the icon order and the page order. Only SMILE starts
        // selected, which matches the pager starting on page 0.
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
        // The strip adapter is built first so that modelAdapter exists before any pager callback
        // reaches changeModel.
        initModelAdapter();
        Init_viewPager();
    }




    private void initModelAdapter() {
        DefaultLinearLayoutManager mManager = new DefaultLinearLayoutManager(getContext());
        mManager.setOrientation(RecyclerView.HORIZONTAL);
        lvModel.setLayoutManager(mManager);
        modelAdapter = new ShowModelAdapter(getContext(), mList);
        // For example, tapping icon 3 marks only mList[3] as selected, redraws the strip, scrolls
        // it to 3, and then switches the pager to page 3. If the page changes, onPageSelected(3)
        // runs changeModel again with the same result.
        modelAdapter.setEmoItemClickListener(position -> {
            changeModel(position);
            mViewPager.setCurrentItem(position);
        });
        lvModel.setAdapter(modelAdapter);
    }

    /**
     * Returns whichever activity the constructor stored, and null only if that argument was null.
     */
    public Context getContext(){
        if (mContext != null){
            return mContext;
        }else {
            return mFragmentContext;
        }
    }



    /**
     * Clears every flag except the one at position, so exactly one icon is highlighted when
     * position is in range and none when it is out of range. notifyDataSetChanged then rebinds
     * every row so that vBg visibility follows the new flags.
     */
    private void changeModel(int position) {
        for (int i = 0; i<mList.size(); i++){
            mList.get(i).setSelect(i == position);
        }
        modelAdapter.notifyDataSetChanged();
        lvModel.scrollToPosition(position);
    }



    /**
     * 初始化表情icon的viewpager
     */
    private void Init_viewPager() {
        // Builds one fragment per category, in mList order, and gives each one its emoji list, its
        // index and the shared listener.
        List<Fragment> list = new ArrayList<>();
        for (EmoInfoBean bean : mList){
            if (!CommonUtils.isEmpty(mList)){
                list.add(new EmoJiListFragment(bean.getValue(),mList.indexOf(bean),onEmoJiActionListener));
            }
        }

        EmoModelFragmentAdapter fragmentPagerAdapter;
        // Uses the support fragment manager of whichever activity the constructor stored.
        if (mContext != null){
            fragmentPagerAdapter = new EmoModelFragmentAdapter(mContext.getSupportFragmentManager(), list);
        }else {
            fragmentPagerAdapter = new EmoModelFragmentAdapter(mFragmentContext.getSupportFragmentManager(), list);
        }


        mViewPager.setAdapter(fragmentPagerAdapter );      //设置viewpager的页面视图
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setCurrentItem(0);                       //默认索引为0即第一页


        //设置切换viewpager监听器
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A swipe to page n highlights icon n and scrolls the strip to keep it in view.
                changeModel(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



}
