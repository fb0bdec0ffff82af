// Stand-in for the billing service's purchase dialog: nothing can be bought, so it answers unpaid.
package lib.core.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class BuyVipDialog extends AlertDialog {
    public BuyVipDialog(Activity activity) {
        super(activity);
        setTitle("开通会员");
        setMessage("支付暂不可用");
    }
}
