/*
 * Builds and posts the app's treatment notifications through NotificationManagerCompat, and
 * provides an IntentFilter for two alarm broadcast actions. showTreatNotification posts a plain
 * text notification; showTreatingNotification posts a custom-layout one with a remaining-time
 * line. Both use the notification id as the notify id and as the PendingIntent request code, and a
 * tap sends a broadcast carrying that id to NotificationClickReceiver. On Android O and later,
 * each build first registers the high-importance channel that both builders post to.
 * cancelNotification removes a notification by the same id.
 */
package com.torredex.ble.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torredex.ble.R;
import com.torredex.common.constant.SubNotificationMessageId;
import com.torredex.common.receiver.NotificationClickReceiver;

/*
 * Description：通知相关
 */
public class NotificationUtil {

    private final String TAG = NotificationUtil.class.getSimpleName();


    /**
     * 定时器监听对应的 Receiver 关键字
     */

    public static String ALARECLOCKBELL = "com.dohenes.taibang.ALARECLOCKBELL";

    public static String NONFOUNTMASSRECORDACTION = "com.dohenes.taibang.NONFOUNTMASSRECORDACTION";

    //通知栏相关的id
    public static final String CHANNEL_ID_TAI_BANG = "channel_id_tai_bang";

    //channel名字
    public static final String CHANNEL_NAME_TAI_BANG = "治疗提醒通知";

    //channel id
    public static final String CHANNEL_ID_TAI_BANG_BLE = "channel_id_tai_bang_ble";
    //channel名字
    public final static String CHANNEL_NAME_TAI_BANG_BLE = "推拿服务";

    /**
     * Matches either alarm action; the caller registers its receiver with this filter.
     */
    public static IntentFilter registerAlarmAction() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ALARECLOCKBELL);
        intentFilter.addAction(NONFOUNTMASSRECORDACTION);

        return intentFilter;
    }

    /**
     * The holder creates the single instance lazily on the first getInstance call.
     */
    static class NotificationUtilHolders {
        static NotificationUtil mInstance = new NotificationUtil();
    }

    public static NotificationUtil getInstance(Context context) {
        // Returns the one holder instance whatever context is passed.
        return NotificationUtilHolders.mInstance;
    }

    /**
     * 通知（正常情况下，消息栏才会提醒用户）
     */
    public void showTreatNotification(Context context, String title, String content, int notificationId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting again with the same notificationId replaces the earlier notification instead of
        // adding another.
        notificationManager.notify(notificationId, buildNotification(notificationManager, context, title, content, notificationId));
    }

    /**
     * 自定义布局 通知（正常情况下，消息栏才会提醒用户）
     */
    public void showTreatingNotification(Context context, String title, String subTitle, int notificationId,
                                         int remainTime,
                                         int layoutResId,
                                         String product) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        Intent intent = new Intent(context, NotificationClickReceiver.class);
        // These extras are read by NotificationClickReceiver when the notification is tapped; the
        // custom builder wraps this intent unchanged.
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("product", product);
        notificationManager.notify(notificationId, buildCustomNotification(notificationManager, intent, context, title, subTitle, notificationId, remainTime, layoutResId));
    }

    /**
     * 创建通知
     */
    public Notification buildNotification(NotificationManagerCompat manager, Context context, String title, String content, int notificationId) {
        int smallIconId = R.drawable.ic_launcher;
        NotificationCompat.Builder builder;
        Notification notification;

        //点击通知发起广播
        Intent broadcastIntent = new Intent(context, NotificationClickReceiver.class);
        broadcastIntent.putExtra("notificationId", notificationId);
        // The request code is the notification id, so each id has its own PendingIntent;
        // FLAG_CANCEL_CURRENT discards any earlier one for that id, so its extras cannot go stale.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        /*
            不允许自动移除
         */
        builder = new NotificationCompat.Builder(context, CHANNEL_ID_TAI_BANG);
        // From O on, sound and priority come from the channel's importance, so the priority and
        // default sound set in the else branch apply only to older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a notification is posted on O and later; re-creating
            // an existing channel id does not override the importance the user has set.
            createNotificationChannel(manager);
            notification = builder.setTicker(title)
                    .setSmallIcon(smallIconId)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setContentTitle(title)
                    .setContentText(content)
                    .build();
        } else {
            notification = builder.setTicker(title)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSmallIcon(smallIconId)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(title)
                    .setContentText(content)
                    .build();
        }

        return notification;
    }

    /**
     * 创建自定义布局通知
     */
    public Notification buildCustomNotification(NotificationManagerCompat manager, Intent intent, Context context, String title, String subTitle, int notificationId, int remainTime, int layoutResId) {
        int smallIconId = R.drawable.ic_launcher;
        NotificationCompat.Builder builder;
        Notification notification;

        //点击通知发起广播
        PendingIntent pIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // setOnlyAlertOnce below makes repeated posts under the same id update silently after the
        // first alert.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID_TAI_BANG);
        // Each refresh of the remaining time re-posts the same id; only the first one alerts.
        builder.setOnlyAlertOnce(true);
        // On O and later the content is a RemoteViews built from layoutResId, which must contain
        // the title, subtitle and remaining-time text views set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(manager);
            //自定义布局，系统带下拉样式
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutResId);
            //自定义布局，指定义显示数据
            remoteViews.setTextViewText(R.id.tb_n_tv_title, title);
            remoteViews.setTextViewText(R.id.tb_n_tv_sub_title, subTitle);
            // remainTime is formatted into the notification_remain_time string resource.
            remoteViews.setTextViewText(R.id.tb_n_tv_remain_time, context.getString(R.string.notification_remain_time, remainTime));
            // DecoratedCustomViewStyle keeps the system header and expand controls around the
            // custom content.
            notification = builder.setSmallIcon(smallIconId)
                    .setShowWhen(false)
                    .setContentIntent(pIntent)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(remoteViews)
                    .build();
        } else {
            // Older versions show plain title and subtitle text, without the remaining time.
            notification = builder.setTicker(title)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSmallIcon(smallIconId)
                    .setShowWhen(false)
                    .setContentIntent(pIntent)
                    .setAutoCancel(false)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(title)
                    .setContentText(subTitle)
                    .build();
        }

        //相关其他通知设置
        if (notificationId == SubNotificationMessageId.TREAT_DOING) {
            //自己设置FLAG_NO_CLEAR的时候，清空消息中心按钮会被影响,靠设置notify进行移除
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }
        // Only the SubNotificationMessageId.TREAT_DOING id gets FLAG_NO_CLEAR, so that
        // notification survives the clear-all action and stays until cancelNotification removes
        // it.
        return notification;
    }

    /**
     * 创建通知渠道
     */
    public void createNotificationChannel(NotificationManagerCompat manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets notifications on this channel make sound and appear as heads-up
            // alerts.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_TAI_BANG, CHANNEL_NAME_TAI_BANG, NotificationManager.IMPORTANCE_HIGH);
            // A null manager skips registration without error.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * 取消通知
     *
     * @param notificationId notificationId
     */
    public void cancelNotification(Context context, int notificationId) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Removes the notification with this id, including one flagged no-clear.
        manager.cancel(notificationId);
    }

}
