package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentNewsBinding;
import com.zenremex.easypay.ui.fragment.news.SubPresenter;
import com.zenremex.easypay.ui.viewmodel.NewsFragmentViewModel;

/**
 * One news channel page of SlidingFragment. The channel code comes through setTag, before or
 * after the view model exists.
 */
public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsFragmentViewModel> {

    private String tag;
    private SubPresenter presenter;

    public void setTag(String tag) {
        this.tag = tag;
        if (mViewModel != null) {
            ((NewsFragmentViewModel) mViewModel).setTag(tag);
        }
    }

    public void setPresenter(SubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected NewsFragmentViewModel initViewModel() {
        return new NewsFragmentViewModel(this, tag);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_news;
    }
}
