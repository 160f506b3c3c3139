/*
 * Fills an emoji page fragment with an eight-column grid of emojis and wires up its delete button.
 * The list, page position and listener passed to the four-argument constructor go to
 * ShowEmoAdapter in initAdapter, which onCreate calls once mBinding is set. The same listener
 * receives both item clicks and delete taps.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.databinding.FragmentEmojiListBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.utils.emjoy.OnEmoJiActionListener;
import com.zenremex.easypay.utils.emjoy.ShowEmoAdapter;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.List;

public class EmoJiListViewModel extends BaseMVVMViewModel {

    private FragmentEmojiListBinding mBinding;
    private List<String> emoList;
    private int position;
    private OnEmoJiActionListener listener;


    /**
     * Leaves emoList, position and listener at null, 0 and null.
     */
    public EmoJiListViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    public EmoJiListViewModel(BaseMVVMFragment fragment, List<String> emoList, int position, OnEmoJiActionListener listener) {
        super(fragment);
        this.emoList = emoList;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentEmojiListBinding) mFragment.mBinding;
        initAdapter();
        mBinding.ivDelete.setOnClickListener(view -> {
            // The null check means a tap on delete does nothing when no listener is attached.
            if (listener != null) {
                listener.onEmoJiDeleted();
            }

        });
    }

    private void initAdapter() {
        int spanCount = 8;
        DefaultGridLayoutManager layoutManager = new DefaultGridLayoutManager(mFragment.getActivity(), spanCount);
        ShowEmoAdapter adapter = new ShowEmoAdapter(mFragment.getActivity(), emoList, position);
        adapter.setEmoItemClickListener(listener);
        mBinding.lvList.setLayoutManager(layoutManager);
        mBinding.lvList.setAdapter(adapter);
    }
}
