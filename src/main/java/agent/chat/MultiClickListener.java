/*
 * Shares one click handler between two screens and picks the behaviour by kind. Kind 0 treats the
 * held object as the agent category fragment and selects the clicked tab. Any other kind treats it
 * as a payment dialog that checks the chosen payment app is installed before paying. The caller
 * must pair each kind with the matching object type, or the cast throws ClassCastException.
 */
package agent.chat;

import android.view.View;

import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AgentCategoryFragment;
import com.melsano.tbxapp.activity.user_order.OrderItemListener;
import com.melsano.tbxapp.manager.AppInstallChecker;

import app.util2.ToastUtil;

import dialog.PayDialog;

/**
 * 多功能点击事件监听器
 */
public final class MultiClickListener implements View.OnClickListener {
    
    /**
     * Holds either an AgentCategoryFragment or a PayDialog, depending on kind.
     */
    public final View.OnCreateContextMenuListener fragment;
    
    // 功能类型
    public final int kind;

    public MultiClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.fragment = listener;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.fragment;
        switch (kind) {
            case 0:
                AgentCategoryFragment agentCategoryFragment = (AgentCategoryFragment) onCreateContextMenuListener;
                // Walks every tab child so only the clicked one stays selected, and that child's
                // index becomes the pager page; for example, clicking the third child sets page 2.
                for (int i = 0; i < agentCategoryFragment.binding.tabContainer.getChildCount(); i++) {
                    View childAt = agentCategoryFragment.binding.tabContainer.getChildAt(i);
                    if (childAt == view) {
                        childAt.setSelected(true);
                        agentCategoryFragment.binding.viewPager.setCurrentItem(i);
                    } else {
                        childAt.setSelected(false);
                    }
                }
                return;
            default:
                PayDialog payDialog = (PayDialog) onCreateContextMenuListener;
                // Each install check applies only to its own pay type, so other pay types skip
                // both checks.
                if (payDialog.payType.equals("alipay_app") && !AppInstallChecker.isAlipayInstalled(payDialog.context)) {
                    ToastUtil.show("请安装支付宝");
                    return;
                }
                if (payDialog.payType.equals("weixin_app") && !AppInstallChecker.isWeChatInstalled(payDialog.context)) {
                    ToastUtil.show("请安装微信");
                    return;
                }
                // With no listener the dialog still closes without paying. With a listener, it is
                // cast to OrderItemListener and that item's order number is paid with the chosen
                // type.
                PayDialog.PayListener payListener = payDialog.listener;
                if (payListener != null) {
                    String payType = payDialog.payType;
                    OrderItemListener orderItemListener = (OrderItemListener) payListener;
                    orderItemListener.parent.activity.paymentManager.payOrder(orderItemListener.item.getOrder_no(), payType);
                }
                payDialog.dismiss();
                return;
        }
    }

}
