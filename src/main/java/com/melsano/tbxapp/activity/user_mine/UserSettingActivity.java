/*
 * Settings screen. It inflates the layout and stops with an exception naming the first missing
 * row; otherwise it sends each row tap to its matching screen. Logout first asks for confirmation
 * through PromptDialog. On a result of 1, it finishes the activities tracked by ActivityStack,
 * clears stored user data and opens the code-login screen.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.melsano.tbxapp.activity.ActivityStack;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import app.util2.UserPrefs;

import dialog.PromptDialog;
import ui.binding.ProfileInfoBinding;
import ui.binding.UserSettingBinding;
import androidx.viewbinding.ViewBindings;

public class UserSettingActivity extends BActivity implements
         View.OnClickListener {
    /**
     * Alias of this, used as the Context when starting activities and building the logout dialog.
     */
    public final UserSettingActivity context = this;
    public UserSettingBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_user_setting, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = R.id.title_bar;
        // id is updated before each lookup, so the exception below names the view that returned
        // null.
        View titleView = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            id = R.id.gei_xin_row;
            TextView geiXinRow = (TextView) ViewBindings.findChildViewById(view, R.id.gei_xin_row);
            if (geiXinRow != null) {
                id = R.id.about_row;
                TextView aboutRow = (TextView) ViewBindings.findChildViewById(view, R.id.about_row);
                if (aboutRow != null) {
                    id = R.id.logout_row;
                    TextView logoutRow = (TextView) ViewBindings.findChildViewById(view, R.id.logout_row);
                    if (logoutRow != null) {
                        id = R.id.reportRow;
                        TextView reportRow = (TextView) ViewBindings.findChildViewById(view, R.id.reportRow);
                        if (reportRow != null) {
                            id = R.id.account_row;
                            TextView accountRow = (TextView) ViewBindings.findChildViewById(view, R.id.account_row);
                            if (accountRow != null) {
                                id = R.id.grade_row;
                                TextView gradeRow = (TextView) ViewBindings.findChildViewById(view, R.id.grade_row);
                                if (gradeRow != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new UserSettingBinding(root, titleBar, geiXinRow, aboutRow, logoutRow,
                                            reportRow, accountRow, gradeRow);
                                    setContentView(root);

                                    binding.gradeRow.setOnClickListener(this);
                                    binding.aboutRow.setOnClickListener(this);
                                    binding.accountRow.setOnClickListener(this);
                                    binding.logoutRow.setOnClickListener(this);
                                    // From the title bar, only avatarImage is registered for
                                    // clicks.
                                    binding.titleBar.avatarImage.setOnClickListener(this);
                                    binding.geiXinRow.setOnClickListener(this);
                                    binding.reportRow.setOnClickListener(this);

                                    setStatusBarDark();
                                    binding.titleBar.subtitleText.setText("设置");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.imgBack){
            finish();
        }else if(view.getId()==R.id.grade_row){
            startActivity(new Intent(context,UcGradeUpdateActivity.class));
        }else if(view.getId()==R.id.account_row){
            startActivity(new Intent(context,UcAccountActivity.class));
        }else if(view.getId()==R.id.about_row){
            startActivity(new Intent(context,UcAboutActivity.class));
        }else if(view.getId()==R.id.reportRow){
            // The report row opens its screen through ActivityLauncher rather than a plain Intent.
            ActivityLauncher.startActivity(context,ReportActivity.class);
        }else if(view.getId()==R.id.gei_xin_row){
            startActivity(new Intent(context,GeiXinTuiJActivity.class));
        }else if(view.getId()==R.id.logout_row){
            // Logout opens a PromptDialog first. Its callback is built with this activity and
            // passed to the dialog.
            new PromptDialog(context, 2, res -> {
                // Only a result of 1 logs out; any other result leaves the session unchanged.
                // Tracked activities are finished and user data is cleared before the login screen
                // is started and this activity finishes.
                if (res == 1) {
                    ActivityStack.getInstance().finishAll();
                    UserPrefs.clearUserData();
                    startActivity(new Intent(context, MsgCodeLoginActivity.class));
                    finish();
                }
            }).show();
        }
    }

}
