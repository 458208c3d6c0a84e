/*
 * Builds the about page. It shows the app name and connects four rows to their click listeners:
 * contact, user agreement, privacy policy and privileges. The agreement and privileges rows use
 * StartScreenClickListener with a ready-made intent and -1 as its third argument. The privacy row
 * goes through PrivacyPolicyOpener.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.about.UseAgreesActivity;
import com.syrerex.net.zsd.sales.SaleActivity;

/**
 * 关于页：联系我们、用户协议、隐私政策、我的特权
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        TextView tvName = view.findViewById(R.id.tv_app_name);
        tvName.setText(PageTracker.getAppName());

        view.findViewById(R.id.tv_contact_us).setOnClickListener(new ContactUsClickListener(this));
        view.findViewById(R.id.tv_user_agree).setOnClickListener(
                new StartScreenClickListener(this, new Intent(getContext(), UseAgreesActivity.class), -1));
        view.findViewById(R.id.tv_privacy).setOnClickListener(new PrivacyClickListener(new PrivacyPolicyOpener(this)));
        view.findViewById(R.id.tv_tequan).setOnClickListener(
                new StartScreenClickListener(this, new Intent(getContext(), SaleActivity.class), -1));
        return view;
    }
}
