package com.zenremex.easypay.ui.fragment.Label;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenremex.easypay.R;

import java.util.ArrayList;

/**
 * Label editor: the selected labels, then the others. A tap moves a label to the other list;
 * Done hands both lists to the host activity if it is an OnEditFinishListener.
 */
public class LabelSelectionFragment extends Fragment {

    private static final String KEY_SELECTED = "selected";
    private static final String KEY_UNSELECTED = "unselected";

    private ArrayList<LabelBean> selected;
    private ArrayList<LabelBean> unselected;
    private LinearLayout selectedBox;
    private LinearLayout unselectedBox;

    public static LabelSelectionFragment newInstance(ArrayList<LabelBean> selected, ArrayList<LabelBean> unselected) {
        LabelSelectionFragment fragment = new LabelSelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SELECTED, selected);
        args.putSerializable(KEY_UNSELECTED, unselected);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        selected = (ArrayList<LabelBean>) requireArguments().getSerializable(KEY_SELECTED);
        unselected = (ArrayList<LabelBean>) requireArguments().getSerializable(KEY_UNSELECTED);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(title(context, R.string.selected));
        selectedBox = new LinearLayout(context);
        selectedBox.setOrientation(LinearLayout.VERTICAL);
        root.addView(selectedBox);
        root.addView(title(context, R.string.more));
        unselectedBox = new LinearLayout(context);
        unselectedBox.setOrientation(LinearLayout.VERTICAL);
        root.addView(unselectedBox);
        Button done = new Button(context);
        done.setText(R.string.done);
        done.setOnClickListener(v -> {
            if (getActivity() instanceof OnEditFinishListener) {
                ((OnEditFinishListener) getActivity()).onEditFinish(selected, unselected);
            }
        });
        root.addView(done);
        render();
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        return scrollView;
    }

    private TextView title(Context context, int text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        return tv;
    }

    private void render() {
        fill(selectedBox, selected, unselected);
        fill(unselectedBox, unselected, selected);
    }

    private void fill(LinearLayout box, ArrayList<LabelBean> from, ArrayList<LabelBean> to) {
        box.removeAllViews();
        for (LabelBean bean : from) {
            TextView tv = new TextView(box.getContext());
            tv.setText(bean.getName());
            int pad = (int) (10 * box.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(v -> {
                from.remove(bean);
                to.add(bean);
                render();
            });
            box.addView(tv);
        }
    }
}
