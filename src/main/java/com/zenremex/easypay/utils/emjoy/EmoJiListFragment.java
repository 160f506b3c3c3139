package com.zenremex.easypay.utils.emjoy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentEmojiListBinding;
import com.zenremex.easypay.ui.viewmodel.EmoJiListViewModel;

import java.util.ArrayList;
import java.util.List;

public class EmoJiListFragment extends BaseFragment<FragmentEmojiListBinding, EmoJiListViewModel> {

    private List<String> showEmoList = new ArrayList<>();
    private OnEmoJiActionListener listener;
    private int position;

    /**
     * Lets the framework recreate the fragment. An instance built this way has an empty list, a
     * null listener and position 0.
     */
    public EmoJiListFragment() {
    }

    public EmoJiListFragment(List<String> list,int position,OnEmoJiActionListener onEmoJiActionListener) {
        this.listener = onEmoJiActionListener;
        this.position = position;
        this.showEmoList.clear();
        // Copies the entries, so later changes to the caller's list do not reach this page.
        this.showEmoList.addAll(list);
    }

    @Override
    protected EmoJiListViewModel initViewModel() {
        return new EmoJiListViewModel(this, showEmoList,position, listener);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_emoji_list;
    }
}
