/*
 * Vertical index bar that draws an arrow followed by letter entries, each in an equal slice of the
 * view's height. onTouchEvent maps the touch y to an index, highlights that entry with the bold
 * paint, and calls clickArrow or clickCharacter only when the index changes. Lifting or cancelling
 * clears the highlight. setLetters always keeps the arrow at index 0, ahead of the given list.
 */
package com.peldevo.module.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母列表自定义View
 * 功能：
 * 1. 显示字母列表 ["↑", "A",B............., "Z", "#"]
 * 2. 基于Canvas绘制字母
 * 3. 手指滑过时改变字母颜色
 * 4. 点击↑字符触发回调事件
 * 5. 点击字符返回字符串
 * 6. 支持设置字母列表
 */
public class LetterView extends View {
    // 默认字母列表
    private static final String[] DEFAULT_LETTERS = {
            "↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    // 字母列表
    private List<String> letters;

    // 画笔
    private Paint paint;
    private Paint selectedPaint;

    // 选中的字母索引
    private int selectedIndex = -1;

    // 点击监听器
    private CharacterClickListener listener;

    public interface CharacterClickListener {
        // 点击向上的箭头
        void clickArrow();

        // 点击字母表
        void clickCharacter(String character);
    }

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 使用默认字母列表
        letters = new ArrayList<>();
        for (String s : DEFAULT_LETTERS) {
            letters.add(s);
        }
        
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(sp2px(12)); // 字体大小
        paint.setTypeface(Typeface.DEFAULT);
        
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(Color.parseColor("#1E88E5")); // 浅蓝色
        selectedPaint.setTextSize(sp2px(12)); // 字体大小
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
    
    /**
     * 设置自定义字母列表
     *
     * @param customLetters 自定义的字母列表
     */
    public void setLetters(List<String> customLetters) {
        this.letters.clear();
        this.letters.add("↑");
        // Entries are added as given; any entry equal to "↑" would also call clickArrow when
        // touched.
        this.letters.addAll(customLetters);
        // 重新绘制视图
        invalidate();
    }
    
    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null || letters.isEmpty()) {
            return;
        }

        int height = getHeight();
        int width = getWidth();

        // 计算每个字母的高度
        int itemHeight = (int) (height / (float) letters.size());

        // 绘制字母（从上到下）
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            Paint currentPaint = (i == selectedIndex) ? selectedPaint : paint;

            // 计算文本位置
            float textWidth = currentPaint.measureText(letter);
            float x = (width / 2f) - (textWidth / 2f);
            // The baseline is the slice centre plus half the text size, less 4 px: with a 20 px
            // slice, 24 px text and i = 1 this gives 20 + 10 + 12 - 4 = 38.
            float y = (itemHeight * i) + (itemHeight / 2f) + (currentPaint.getTextSize() / 2f) - 4;

            // 绘制文本
            canvas.drawText(letter, x, y, currentPaint);
        }
    }

    /**
     * 触摸事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int newSelectedIndex = selectedIndex;

        // 计算手指位置对应的字母索引
        int index = (int) (y / getHeight() * letters.size());

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 确保索引在有效范围内
                if (index >= 0 && index < letters.size()) {
                    newSelectedIndex = index;

                    // 触发点击回调
                    if (listener != null && newSelectedIndex != selectedIndex) {
                        String selectedLetter = letters.get(index);
                        // 检查是否点击了向上的箭头
                        if ("↑".equals(selectedLetter)) {
                            listener.clickArrow();
                        } else {
                            listener.clickCharacter(selectedLetter);
                        }
                    }

                    // 如果索引发生变化，重绘
                    if (newSelectedIndex != selectedIndex) {
                        selectedIndex = newSelectedIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 恢复原始颜色
                selectedIndex = -1;
                invalidate();
                break;
        }
        // Returning true for every action keeps the whole gesture delivered here, including moves
        // outside the view.
        return true;
    }

    /**
     * 设置点击事件
     */
    public void setCharacterListener(CharacterClickListener listener) {
        this.listener = listener;
    }

    /**
     * sp转px
     */
    private int sp2px(float sp) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel: 12 sp at scaledDensity 2.625 is
        // 31.5, plus 0.5 gives 32.
        return (int) (sp * scale + 0.5f);
    }
}
