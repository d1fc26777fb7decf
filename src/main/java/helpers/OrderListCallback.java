package helpers;

import com.melsano.tbxapp.activity.user_member.bean.VipTqItemBean;

import java.util.List;

/**
 * Builds the rows of the membership benefits grid: one icon, title and description per row.
 */
public final class OrderListCallback {

    public static void add(int icon, String title, String details, List<VipTqItemBean> list) {
        VipTqItemBean item = new VipTqItemBean();
        item.setIcon(icon);
        item.setTitle(title);
        item.setDetails(details);
        list.add(item);
    }
}
