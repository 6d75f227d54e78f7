// Stand-in for com.mylhyl.circledialog.callback.ConfigText (CircleDialog library, not served here): a hook that adjusts the dialog's text placement.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public abstract class ConfigText {
    public abstract void onConfig(TextParams params);
}
