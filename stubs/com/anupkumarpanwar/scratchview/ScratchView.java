package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Replacement for the ScratchView library, which is not served here: a grey cover over what lies
 * beneath it, split into a grid of cells. Where the finger moves, the cell under it and its
 * neighbours are scratched away; the scratched share of the cells is the revealed percent, and
 * onRevealed is called once when half of the cover is gone.
 */
public class ScratchView extends View {
    private static final int GRID = 10;
    private static final float REVEAL_PERCENT = 50f;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint cover = new Paint();
    private int scratchedCount;
    private boolean revealed;
    private IRevealListener revealListener;

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(0xFF9E9E9E);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)
                || getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        int before = scratchedCount;
        for (int i = 0; i < event.getHistorySize(); i++) {
            scratch(event.getHistoricalX(i), event.getHistoricalY(i));
        }
        scratch(event.getX(), event.getY());
        if (scratchedCount != before) {
            invalidate();
            float percent = 100f * scratchedCount / scratched.length;
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
            }
            if (!revealed && percent >= REVEAL_PERCENT) {
                revealed = true;
                if (revealListener != null) {
                    revealListener.onRevealed(this);
                }
            }
        }
        return true;
    }

    private void scratch(float x, float y) {
        int column = (int) (x * GRID / getWidth());
        int row = (int) (y * GRID / getHeight());
        for (int r = Math.max(row - 1, 0); r <= Math.min(row + 1, GRID - 1); r++) {
            for (int c = Math.max(column - 1, 0); c <= Math.min(column + 1, GRID - 1); c++) {
                if (!scratched[r * GRID + c]) {
                    scratched[r * GRID + c] = true;
                    scratchedCount++;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / GRID;
        float cellHeight = (float) getHeight() / GRID;
        for (int i = 0; i < scratched.length; i++) {
            if (!scratched[i]) {
                float left = i % GRID * cellWidth;
                float top = i / GRID * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cover);
            }
        }
    }
}
