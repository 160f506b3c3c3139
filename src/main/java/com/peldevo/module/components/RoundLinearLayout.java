/*
 * LinearLayout that clips its background and children to a rounded rectangle and can draw a border
 * on top. Radius, clip flag, stroke width and colour come from XML attributes or the setters.
 * onSizeChanged sets the shape's bounds, and genPath rebuilds the path from them on every draw.
 * draw clips the background when clipping is on, dispatchDraw always clips the children, and the
 * stroke is painted last so the content never covers it.
 */
package com.peldevo.module.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.peldevo.module.R;

public class RoundLinearLayout extends LinearLayout {
    private float mRadius;
    /**
     * Defaults to true from XML. When it is false only the background escapes the clip, because
     * dispatchDraw still clips the children.
     */
    private boolean isClipBackground;
    private float mStrokeWidth;
    private int mStrokeColor;

    private Path mPath;
    private Paint mPaint;
    private RectF mRectF;

    private Paint mStrokePaint;
    /**
     * Set only while draw is running, so dispatchDraw can tell whether draw will paint the stroke
     * afterwards.
     */
    private boolean mInDraw;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
        mRadius = typedArray.getDimension(R.styleable.RoundLinearLayout_llRadius, 0);
        isClipBackground = typedArray.getBoolean(R.styleable.RoundLinearLayout_llClipBackground, true);
        mStrokeWidth = typedArray.getDimension(R.styleable.RoundLinearLayout_llStrokeWidth, 0);
        mStrokeColor = typedArray.getColor(R.styleable.RoundLinearLayout_llStrokeColor, 0);
        typedArray.recycle();
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectF = new RectF();
        // DST_IN makes drawing the path keep only the layer pixels under it, which draw27 and
        // dispatchDraw27 rely on.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // No stroke paint exists when the attribute width is 0; setStroke can create one later.
        if(mStrokeWidth > 0){
            mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setStrokeWidth(mStrokeWidth);
            mStrokePaint.setColor(mStrokeColor);
        }

    }

    public void setRadius(float radius) {
        mRadius = radius;
        // postInvalidate can be called from any thread, and the next draw rebuilds the path with
        // the new radius.
        postInvalidate();
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        this.mStrokeWidth = strokeWidth;
        this.mStrokeColor = strokeColor;

        // A width of 0 or less keeps the old paint, but drawStroke also checks the width, so no
        // border is drawn.
        if (strokeWidth > 0) {
            if (mStrokePaint == null) {
                mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setStrokeWidth(this.mStrokeWidth);
            mStrokePaint.setColor(this.mStrokeColor);
        }

        // 触发重绘
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectF.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw also reaches the overridden dispatchDraw, which skips its stroke while
        // draw runs so the stroke is painted once.
        mInDraw = true;
        try {
            draw28(canvas);
        } finally {
            mInDraw = false;
        }
        // The stroke is drawn after the clip has been restored, so the clip does not cut the
        // border.
        drawStroke(canvas);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        dispatchDraw28(canvas);
        if (!mInDraw) {
            // When dispatchDraw runs without draw, the stroke is painted here so the border still
            // shows.
            drawStroke(canvas);
        }
    }


    /**
     * 使用 saveLayer 与 DST_IN 混合裁剪圆角
     *
     * @param canvas 画布
     */
    private void draw27(Canvas canvas) {
        if (isClipBackground) {
            canvas.saveLayer(mRectF, null);
            super.draw(canvas);
            canvas.drawPath(genPath(), mPaint);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    /**
     * 使用 clipPath 裁剪圆角
     *
     * @param canvas 画布
     */
    private void draw28(Canvas canvas) {
        if (isClipBackground) {
            canvas.save();
            canvas.clipPath(genPath());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }


    /**
     * 使用 saveLayer 与 DST_IN 混合裁剪圆角
     *
     * @param canvas 画布
     */
    private void dispatchDraw27(Canvas canvas) {
        canvas.saveLayer(mRectF, null);
        super.dispatchDraw(canvas);
        canvas.drawPath(genPath(), mPaint);
        canvas.restore();
    }

    /**
     * 使用 clipPath 裁剪圆角
     *
     * @param canvas 画布
     */
    private void dispatchDraw28(Canvas canvas) {
        canvas.save();
        canvas.clipPath(genPath());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    private Path genPath() {
        mPath.reset();
        // The same radius on both axes gives circular corners; a radius of 0 gives a plain
        // rectangle.
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW);
        return mPath;
    }

    private void drawStroke(Canvas canvas) {
        if (mStrokePaint != null && mStrokeWidth > 0) {
            // 绘制圆角边框，画笔的位置在路径中央，因此我们需要调整矩形大小以确保边框对齐
            RectF borderRect = new RectF(
                    mRectF.left + mStrokeWidth / 2,
                    mRectF.top + mStrokeWidth / 2,
                    mRectF.right - mStrokeWidth / 2,
                    mRectF.bottom - mStrokeWidth / 2
            );
            // Example: width 4 on a 200 x 100 view gives the rect (2, 2, 198, 98), so the 4 px
            // line fills exactly the 4 px inside each edge.
            canvas.drawRoundRect(borderRect, mRadius, mRadius, mStrokePaint);
        }
    }
}
