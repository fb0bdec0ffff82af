// Stand-in for the billing service's purchase dialog: nothing can be bought, so it answers unpaid.
package lib.core.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.Toast;

public class BuyVipDialog extends Dialog {
    public BuyVipDialog(Activity activity) {
        super(activity);
        setTitle("开通会员");
        Button buy = new Button(activity);
        buy.setText("立即开通");
        buy.setOnClickListener(v -> Toast.makeText(activity, "支付暂不可用", Toast.LENGTH_SHORT).show());
        setContentView(buy);
    }
}
