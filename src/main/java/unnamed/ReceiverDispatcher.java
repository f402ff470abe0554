/*
 * Receives broadcasts and forwards each one to the activity it was constructed with. It does this
 * by testing the stored context against five activity types and calling that activity's
 * onBroadcastReceived. The context and intent passed to onReceive are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import legendaryphotoeditor.lionphotoeditor.activity.EnterActivity;
import legendaryphotoeditor.lionphotoeditor.activity.EnterMainActivity;
import legendaryphotoeditor.lionphotoeditor.activity.ExitActivity;
import legendaryphotoeditor.lionphotoeditor.activity.SaveShareActivity;
import legendaryphotoeditor.lionphotoeditor.activity.SplashScreen;

public class ReceiverDispatcher extends BroadcastReceiver {
    Context context;

    /**
     * With this constructor the stored context stays null, so every instanceof check fails and
     * received broadcasts do nothing.
     */
    public ReceiverDispatcher() {
    }

    public ReceiverDispatcher(Context context) {
        this.context = context;
    }

    /**
     * The checks are separate ifs rather than else-ifs, so an activity matching more than one type
     * would be called once per match.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // forward the broadcast to the activity this receiver was created for
        if(this.context instanceof SplashScreen){
            ((SplashScreen)this.context).onBroadcastReceived();
        }

        if(this.context instanceof EnterActivity){
            ((EnterActivity)this.context).onBroadcastReceived();
        }

        if(this.context instanceof EnterMainActivity){
            ((EnterMainActivity)this.context).onBroadcastReceived();
        }

        if(this.context instanceof ExitActivity){
            ((ExitActivity)this.context).onBroadcastReceived();
        }

        if(this.context instanceof SaveShareActivity){
            ((SaveShareActivity)this.context).onBroadcastReceived();
        }

    }

}
