/*
 * Hands BaseFragment a ContactListViewModel tied to this fragment and the fragment_contact_list
 * layout; initView runs the base setup and then switches to the normal view at once, leaving all
 * behavior to the view model.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentContactListBinding;
import com.zenremex.easypay.ui.viewmodel.ContactListViewModel;

public class ContactListFragment extends BaseFragment<FragmentContactListBinding, ContactListViewModel> {

    @Override
    protected ContactListViewModel initViewModel() {
        return new ContactListViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_contact_list;
    }
}
