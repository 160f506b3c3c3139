/*
 * Shows a read-only list of appeal questions, each row filled from a C2CQuestionBean with its
 * question and answer text.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.C2CQuestionBean;

import java.util.List;

public class C2CAppealQuestionAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    /**
     * Held by reference; the caller must notify the adapter after changing this list.
     */
    private List<C2CQuestionBean> mList;

    public C2CAppealQuestionAdapter(Context mContext, List<C2CQuestionBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_appeal_question, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The question and answer are set on every bind, so a recycled row never keeps the
        // previous item's text.
        C2CQuestionBean bean=mList.get(position);
        mHolder.tvQuestion.setText(bean.getQuestion());
        mHolder.tvAnswer.setText(bean.getAnswer());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        TextView tvAnswer;

        public ViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tv_question);//问题
            tvAnswer = view.findViewById(R.id.tv_answer);//答案
        }
    }

}
