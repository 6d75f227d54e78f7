// Stand-in for com.mylhyl.circledialog.params.TextParams (CircleDialog library, not served here): how the dialog's text is placed.
package com.mylhyl.circledialog.params;

/**
 * Filled in by a ConfigText before the dialog is built.
 */
public class TextParams {
    /** Gravity of the text in its box. */
    public int gravity;
    /** Padding of the text in pixels: left, top, right, bottom. */
    public int[] padding;
}
