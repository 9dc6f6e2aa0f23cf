/*
 * Turns a non-empty string into a QR code matrix of at least the requested size. a validates the
 * arguments and takes the error-correction level and margin from optional hints, falling back to
 * defaults. It passes the text, level and hints to e7.c_2.n and hands the result to renderResult.
 * renderResult calls j(x, y, min, min) on a new b_2 for each grid cell where b returns 1, stepping
 * min pixels per cell from a centred origin.
 */
package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import e7.f_2;

import java.util.Map;

import s6.c_2;

import v6.b_2;

public final class QRCodeWriter implements c_2 {
    /**
     * Worked example: a 21 by 21 grid with quietZone 4 gives qrWidth 29. A 100 by 100 request
     * gives min = 100 / 29 = 3 and leftPadding = (100 - 63) / 2 = 18, so the code is centred with
     * 18 pixels on each side.
     */
    private static b_2 renderResult(f_2 code, int width, int height, int quietZone) {
        e7.b_2 input = code.a();
        // A null grid from a() raises IllegalStateException.
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.e();
        int inputHeight = input.d();
        int doubleQuietZone = quietZone << 1;
        int qrWidth = inputWidth + doubleQuietZone;
        int qrHeight = doubleQuietZone + inputHeight;
        // The output is never smaller than the grid plus its quiet zone. A 0 by 0 request with a
        // 21-cell grid and margin 4 gives a 29 by 29 matrix with min 1 and padding 4.
        int max = Math.max(width, qrWidth);
        int max2 = Math.max(height, qrHeight);
        // Integer division leaves the same step in both directions, so cells stay square. Any
        // remainder becomes extra padding.
        int min = Math.min(max / qrWidth, max2 / qrHeight);
        // The padding is computed from the grid size without the quiet zone, so the quiet zone
        // comes out of the leftover space rather than being drawn.
        int leftPadding = (max - (inputWidth * min)) / 2;
        int outputY = (max2 - (inputHeight * min)) / 2;
        b_2 bitMatrix = new b_2(max, max2);
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            for (int inputX = 0; inputX < inputWidth; inputX++) {
                if (input.b(inputX, inputY) == 1) {
                    // Only cells equal to 1 call j. All other cells leave the matrix as it was
                    // constructed.
                    bitMatrix.j(outputX, outputY, min, min);
                }
                outputX += min;
            }
            inputY++;
            outputY += min;
        }
        return bitMatrix;
    }

    @Override
    public b_2 a(String str, BarcodeFormat barcodeFormat, int width, int height, Map map) throws WriterException {
        int margin;
        // Empty contents raise IllegalArgumentException, and null contents throw
        // NullPointerException at isEmpty.
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got ".concat(String.valueOf(barcodeFormat)));
        }
        // Only negative sizes are rejected. Zero is allowed and yields a matrix sized to the grid
        // plus its margin.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        if (map != null) {
            EncodeHintType encodeHintType = EncodeHintType.ERROR_CORRECTION;
            if (map.containsKey(encodeHintType)) {
                // The hint is converted through toString and valueOf, so "M" and
                // ErrorCorrectionLevel.M both work. An unknown name throws
                // IllegalArgumentException.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(map.get(encodeHintType).toString());
            }
            EncodeHintType encodeHintType2 = EncodeHintType.MARGIN;
            if (map.containsKey(encodeHintType2)) {
                // A non-numeric margin hint throws NumberFormatException. The whole hint map is
                // still passed to the encoder.
                margin = Integer.parseInt(map.get(encodeHintType2).toString());
                return renderResult(e7.c_2.n(str, errorCorrectionLevel, map), width, height, margin);
            }
        }
        // Margin 4 is used when there is no hint map or it has no MARGIN entry.
        margin = 4;
        return renderResult(e7.c_2.n(str, errorCorrectionLevel, map), width, height, margin);
    }
}
