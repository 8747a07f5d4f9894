/*
 * Holds calls to text layout, editor bounds and USB intent APIs that need API level 33;
 * StateReceiver reaches getUsbDevice only after checking SDK_INT >= 33.
 */
package app.card;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.hardware.usb.UsbDevice;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

/**
 * Calls to framework APIs that only exist on newer Android versions.
 */
public abstract class ApiCompat {

	public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
		return new LineBreakConfig.Builder();
	}

	public static BoringLayout.Metrics isBoring(final CharSequence text, final TextPaint paint,
			final TextDirectionHeuristic textDir) {
		// Passes true for fallback line spacing and no metrics to reuse; the result is null when
		// the text can't be laid out as a single boring line.
		return BoringLayout.isBoring(
				text,
				paint,
				textDir,
				true,
				null);
	}

	public static BoringLayout newBoringLayout(final CharSequence text, final TextPaint paint, final int width,
			final Layout.Alignment alignment, final BoringLayout.Metrics metrics, final boolean includePad,
			final TextUtils.TruncateAt ellipsize, final int ellipsizedWidth) {
		// Uses spacing multiplier 1.0 and no added spacing, so line height is unscaled, with
		// fallback line spacing on.
		return new BoringLayout(text, paint, width, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize, ellipsizedWidth, true);
	}

	public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
		return new EditorBoundsInfo.Builder();
	}

	public static UsbDevice getUsbDevice(final Intent intent) {
		// The typed overload returns null when the intent holds no device extra.
		return intent.getParcelableExtra("device", UsbDevice.class);
	}

	public static void setLineBreakConfig(final StaticLayout.Builder builder, final LineBreakConfig lineBreakConfig) {
		builder.setLineBreakConfig(lineBreakConfig);
	}
}
