/*
 * Shows a centered confirmation dialog whose message and button labels are chosen by an integer
 * type, and reports a confirm tap through PromptCallback. Each constructor fixes the type, the
 * optional message text and whether back presses or outside touches may close the dialog. onCreate
 * reads those fields once, inflates and checks the layout, and fills the binding. It then runs the
 * type switch and wires the three buttons. The message field is shown only for types 19, 32 and
 * 36, and confirm always dismisses the dialog before calling back with 1.
 */
package dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import book.hb.listeners.SearchClickListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.MemberCallback;
import com.melsano.tbxapp.activity.user_member.ToggleOrDismissClickListener;
import com.melsano.tbxapp.activity.user_mine.MineCallback;
import ui.binding.PromptBinding;

public final class PromptDialog extends Dialog {
    /**
     * Type 0 matches no case label, so a dialog built with it keeps whatever text the layout
     * itself gives the message and buttons.
     */
    public final static int       NONE           = 0;

    /**
     * Holds whichever callback a constructor received. The MineCallback and MemberCallback
     * overloads compile only because those types are PromptCallback subtypes. It may be null,
     * which the confirm handler checks.
     */
    public final PromptCallback callback;
    /**
     * Both flags are read once in onCreate, so a change after construction takes effect only if it
     * is made before the dialog is first created; later changes are not reapplied.
     */
    public boolean      cancelable       = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Selects which preset text the onCreate switch applies; values with no case keep the layout's
     * own text.
     */
    public final int     type;
    /**
     * Displayed only by types 19, 32 and 36; the int-type constructors set it to an empty string.
     */
    public final String  message;

    /**
     * Fixes type 32 and turns off both cancel paths, so back presses and outside touches do not
     * close this dialog. The given message becomes the text, shown with a single acknowledgement
     * button.
     */
    public PromptDialog(@NonNull Context context, String message, MineCallback callback) {
        super(context, R.style.ALDialog);
        this.callback = callback;
        this.type = 32;
        this.cancelable = false;
        this.canceledOnTouchOutside = false;
        this.message = message;
    }

    /**
     * Fixes type 36, which renders like type 32, but leaves both cancel flags at their default of
     * true.
     */
    public PromptDialog(@NonNull Context context, String message, MemberCallback callback) {
        super(context, R.style.ALDialog);
        this.callback = callback;
        this.type = 36;
        this.message = message;
    }

    /**
     * Generic constructor: the type picks a preset text and the message is empty, so passing type
     * 19, 32 or 36 here would show a blank message.
     */
    public PromptDialog(@NonNull Context context, int type, PromptCallback callback) {
        super(context, R.style.ALDialog);
        this.callback = callback;
        this.type = type;
        this.message = "";
    }

    //不可取消的弹窗，最后一个参数仅用于区分构造方法
    public PromptDialog(@NonNull Context context, int type, PromptCallback callback, int mode) {
        super(context, R.style.ALDialog);
        this.callback = callback;
        this.type = type;
        this.cancelable = false;
        this.canceledOnTouchOutside = false;
        this.message = "";
    }

    /**
     * Null until onCreate runs; then it holds the views checked below.
     */
    public PromptBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and the binding below expects this root view to be a
        // LinearLayout.
        View vi = getLayoutInflater().inflate(R.layout.umis_dialog_prompt, null, false);

        //逐个检查布局中必需的控件，缺失时报出其资源名
        PromptBinding found = null;
        // missingId is set to each id just before its lookup, so when a lookup returns null it
        // still holds the id that failed. For example, if tvConfirm is absent the chain stops
        // there with missingId equal to R.id.tvConfirm.
        int missingId = R.id.imgClose;
        ImageView closeIcon = ViewBindings.findChildViewById(vi, missingId);
        if (closeIcon != null) {
            missingId = R.id.tvCancel;
            TextView cancelButton = ViewBindings.findChildViewById(vi, missingId);
            if (cancelButton != null) {
                missingId = R.id.tvConfirm;
                TextView confirmButton = ViewBindings.findChildViewById(vi, missingId);
                if (confirmButton != null) {
                    missingId = R.id.tvContent;
                    TextView messageText = ViewBindings.findChildViewById(vi, missingId);
                    if (messageText != null) {
                        missingId = R.id.tvContent2;
                        TextView tipText = ViewBindings.findChildViewById(vi, missingId);
                        if (tipText != null) {
                            // tvHint must be present for the binding to be built, yet it is not
                            // kept in the binding.
                            missingId = R.id.tvHint;
                            if ((TextView) ViewBindings.findChildViewById(vi, missingId) != null) {
                                // The root cast throws ClassCastException if the layout's root
                                // view is not a LinearLayout.
                                found = new PromptBinding((LinearLayout) vi, closeIcon, cancelButton,
                                        confirmButton, messageText, tipText);
                            }
                        }
                    }
                }
            }
        }
        if (found == null) {
            // getResourceName turns the id into its package:type/name form, so the exception
            // message names the missing view.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(vi.getResources().getResourceName(missingId)));
        }

        this.binding = found;
        // The binding and the content view share one view tree, so the text edits in the switch
        // below change what is shown.
        setContentView(vi);

        // The cancel settings are applied here from the fields, which is why the constructors only
        // set the fields.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Edits the window's current attribute object in place: the dialog is centered and the
        // content behind it is dimmed by 0.7 on the 0 to 1 scale.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;


        // The second text line starts hidden; only types 7, 8 and 37 make it visible and give it
        // text.
        binding.tipText.setVisibility(View.GONE);
        // The case labels are not in numeric order and default comes first, which does not change
        // how a Java switch matches. Types 24, 25 and 31 through 37 hide the cancel button so that
        // only confirm remains.
        switch (type) {
            default:
                break;
            case 1:
                binding.messageText.setText("确认删除吗?");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确认");
                break;
            case 2:
                binding.messageText.setText("确认退出登录?");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确认");
                break;
            case 3:
                binding.messageText.setText("是否现在安装?");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("安装");
                break;
            case 4:
                binding.messageText.setText("是否退出?");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("退出");
                break;
            case 5:
                binding.messageText.setText("是否退出点读学习?");
                binding.cancelButton.setText("继续学习");
                binding.confirmButton.setText("我要休息");
                break;
            case 6:
                binding.messageText.setText("当前课题需要开通SVIP才能继续使用");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("开通");
                break;
            case 7:
                binding.messageText.setText("点读资源包需要下载或已更新?");
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText("温馨提醒：已下载的点读课本存放在\n[我的]-[点读课本]-[已下载]");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("下载/更新");
                break;
            case 8:
                binding.messageText.setText("朗读资源包需要下载或已更新?");
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText("温馨提醒：已下载的朗读课本存放在\n[我的]-[朗读课本]-[已下载]");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("下载/更新");
                break;
            case 9:
                binding.messageText.setText("开通会员畅享资料下载，分享，复制下载链接");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("开通");
                break;
            case 10:
                binding.messageText.setText("是否重置AB点");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("重置");
                break;
            case 11:
                binding.messageText.setText("文件已下载,是否打开?");
                binding.cancelButton.setText("查看我的资料");
                binding.confirmButton.setText("现在打开");
                break;
            case 12:
                binding.messageText.setText("开通会员后，才能分享资料文件");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("去开通");
                break;
            case 13:
                binding.messageText.setText("开通会员后，才能复制下载链接");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("去开通");
                break;
            case 14:
                binding.messageText.setText("腾讯浏览服务X5内核初始化失败，建议保持网络畅通，多次重启APP尝试初始化");
                binding.cancelButton.setText("暂不");
                binding.confirmButton.setText("立即重启");
                break;
            case 22:
                binding.messageText.setText("录音比对功能需要授权允许录音权限，设备会录制用户的发音进行读音的校对和评分\n是否允许？");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确定");
                break;
            case 26:
                binding.messageText.setText("作文批改需要授权相机权限，存储权限，是否允许？");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确定");
                break;
            case 27:
                binding.messageText.setText("你有优惠券可以使用，是否使用？");
                binding.cancelButton.setText("不使用");
                binding.confirmButton.setText("使用");
                break;
            case 28:
                binding.messageText.setText("当前商品存在可以使用的优惠券，是否现在使用？");
                binding.cancelButton.setText("暂不使用");
                binding.confirmButton.setText("立即使用");
                break;
            case 29:
                binding.messageText.setText("当前商品是自动续费会员，是否继续开通自动续费？");
                binding.cancelButton.setText("暂不开通");
                binding.confirmButton.setText("继续开通");
                break;
            case 15:
                binding.messageText.setText("一键登录需要获取设备信息相关的权限");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("同意");
                break;
            case 16:
                binding.messageText.setText("是否现在下载安装包？");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("下载");
                break;
            case 17:
                binding.messageText.setText("您选择的是连续包月自动续费会员,是否确认开通？");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("开通");
                break;
            case 18:
                binding.messageText.setText("打卡签到活动已到期结束");
                binding.cancelButton.setText("退出");
                binding.confirmButton.setText("我知道了");
                break;
            // Shows the caller's message with consent labels; when built through an int-type
            // constructor that message is empty.
            case 19:
                binding.messageText.setText(message);
                binding.cancelButton.setText("不同意");
                binding.confirmButton.setText("同意授权");
                break;
            case 20:
                binding.messageText.setText("复制相关内容，需要访问设备系统剪切板，是否同意？");
                binding.cancelButton.setText("不同意");
                binding.confirmButton.setText("同意");
                break;
            case 21:
                binding.messageText.setText("是否移除收藏？");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确定");
                break;
            case 23:
                binding.messageText.setText("当前章节暂无试题");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("确定");
                break;
            case 24:
                binding.messageText.setText("您的自动续费会员已解除成功");
                // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the
                // button row.
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("我知道了");
                break;
            case 25:
                binding.messageText.setText("当前功能需要开通会员！");
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("我知道了");
                break;
            case 30:
                binding.messageText.setText("添加微信客服号：" + "demo-service-01" + "领取会员");
                binding.cancelButton.setText("取消");
                binding.confirmButton.setText("去添加");
                break;
            case 31:
                binding.messageText.setText("您的账号已经注销成功！请勿使用快捷登陆以免再次注册！");
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("我知道了");
                break;
            case 33:
                binding.messageText.setText("您的账号已下线!");
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("我知道了");
                break;
            case 35:
                binding.messageText.setText("未查询到支付结果，如果您已支付成功，请练习客服进行处理");
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("联系客服");
                break;

            case 34:
                binding.messageText.setText("开通vip/svip既可畅享全部资料内容,可下载资料，复制下载链接，微信分享资料等权益，是否现在开通？");
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("立即支付");
                break;
            // These are the types set by the MineCallback and MemberCallback constructors; both
            // show the given message with a single acknowledgement button.
            case 32:
            case 36:
                binding.messageText.setText(message);
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("我知道了");
                break;
            case 37:
                binding.messageText.setText("复制以上下链接可以在电脑上观看获得更好的体验效果");
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText("www.learning-site.example");
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setText("复制链接至电脑");
                break;
            case 38:
                binding.messageText.setText("系统当前暂无优惠券，如需购买商品，可联系客服沟通发放，具体以沟通结果为准！");
                binding.cancelButton.setText("不使用券");
                binding.confirmButton.setText("联系客服");
                break;
        }

        // Close and cancel are handled by separate listener objects given this dialog, so neither
        // goes through the confirm handler below.
        binding.closeIcon.setOnClickListener(new SearchClickListener(this, 2));

        binding.cancelButton.setOnClickListener(new ToggleOrDismissClickListener(this, 1));

        // Dismisses first, then reports 1; with a null callback the tap only closes the dialog.
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onResult(1);
        });
    }

    /**
     * The confirm button passes 1 to onResult.
     */
    public interface PromptCallback {
        public void onResult(int res);
    }
}
