/*
 * Inflates a generic FragmentBaseBinding and forwards progress and edge-to-edge calls to the host
 * activity. When the host is not a BaseActivity, those calls do nothing.
 */
package com.peldevo.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldevo.module.databinding.FragmentBaseBinding;

public class BaseFragment extends Fragment {
    private FragmentBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view, so the binding must not be used after
        // onDestroyView.
        binding = null;
    }

    public void startProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startProgress();
        }
    }

    public void dismissProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissProgress();
        }
    }

    /**
     * Always passes enableKeyBoard as true, so the bottom view also makes room for the keyboard.
     */
    public void EdgeToEdge(View tView, View bView) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).EdgeToEdge(tView, bView, true);
        }
    }
}
