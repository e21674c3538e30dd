/*
 * Full-screen loading dialog whose tip text, percent text and background can be restyled while it
 * shows; MainActivity creates and shows it, and the tests drive its setters and its dismissal
 * through JSBridge.
 */
package myapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlenor.ieew.R;

import java.util.Random;

public class SplashDialog extends Dialog {

    private final View mLayout;
    private final TextView mTipText;
    private final TextView mPercentText;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
        // The back key therefore does not close the splash.
        setCancelable(false);
        mLayout = findViewById(R.id.splash_layout);
        mTipText = findViewById(R.id.tip_text);
        mPercentText = findViewById(R.id.percent_text);
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTipText.setTextColor(color);
        mPercentText.setTextColor(color);
    }

    // Shows one of the tips at random; an empty array leaves the tip as it was.
    public void setTips(String[] tips) {
        if (tips.length > 0) {
            mTipText.setText(tips[new Random().nextInt(tips.length)]);
        }
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        // No clamping or rounding happens here: 45 shows "45%" and 150 shows "150%".
        mPercentText.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE rather than GONE keeps the texts' space, so the layout does not shift when
        // they are hidden.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        mTipText.setVisibility(visibility);
        mPercentText.setVisibility(visibility);
    }
}
