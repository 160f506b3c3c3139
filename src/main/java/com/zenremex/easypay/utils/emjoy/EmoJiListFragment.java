package com.zenremex.easypay.utils.emjoy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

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
     * null listener and position 0, so onCreate removes it.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page re-created by the system has lost its emojis and the host's listener, so it goes;
        // the host's pager then makes a full page in its place.
        if (listener == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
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
