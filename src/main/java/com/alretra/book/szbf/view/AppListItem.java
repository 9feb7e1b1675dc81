/*
 * List row view that shows one AppInfo and offers either a download button or an open button,
 * depending on whether the app's package is installed. Child views are looked up once in
 * onFinishInflate, so the row must be inflated from a layout containing those ids before bind is
 * called. bind stores the AppInfo and position, re-enables the download button, fills in the logo,
 * name and description, and then sets which button is visible. A tap on download checks external
 * storage and starts the APK download. A tap on open finds the package's launcher activity and
 * starts it.
 */
package com.alretra.book.szbf.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.AVAnalytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alretra.book.App;
import com.alretra.book.AppConfig;
import com.alretra.book.R;
import com.alretra.book.szbf.model.AppInfo;
import com.alretra.book.utils.ApplicationUtils;
import com.alretra.book.view.custom.BaseToast;

import java.util.List;

public class AppListItem extends LinearLayout implements View.OnClickListener {

    private AppInfo mAppInfo;

    private int mPosition;

    private TextView mAppName;

    private TextView mAppDesc;

    private ImageView mAppLogo;

    private Button mYiDuDownloadButton;
    private Button mYiDuOpenButton;

    public AppListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after the layout has been inflated into this view, so looking
        // them up any earlier would give null.
        initView();
    }

    private void initView() {
        mYiDuDownloadButton = (Button)findViewById(R.id.yidu_download_btn);
        mYiDuDownloadButton.setOnClickListener(this);
        mYiDuOpenButton = (Button)findViewById(R.id.yidu_open_btn);
        mYiDuOpenButton.setOnClickListener(this);

        mAppLogo = (ImageView)findViewById(R.id.app_logo);
        mAppName = (TextView)findViewById(R.id.app_title);
        mAppDesc = (TextView)findViewById(R.id.app_desc);
        
    }

    public void bind(AppInfo appInfo, int position) {
        mAppInfo = appInfo;
        mPosition = position;
        // Rows are reused, so a download button that an earlier tap disabled would otherwise stay
        // disabled for the next app bound to this row.
        mYiDuDownloadButton.setEnabled(true);
        displayData();
    }

    private void displayData() {
        // The logo is loaded through the shared ImageLoader with the rounded, cached display
        // options, so the image may appear after bind returns.
        ImageLoader.getInstance().displayImage(mAppInfo.getLogoUrl(), mAppLogo,
                AppConfig.getDisplayImageOptionsRoundedCache());
        mAppName.setText(ApplicationUtils.getContent(mAppInfo.getName()));
        mAppDesc.setText(ApplicationUtils.getContent(mAppInfo.getDesc()));
        
        // This public method also lets callers refresh the button state without rebinding the row.
        checkApkExist();
    }
    
    
    /**
     * Exactly one of the two buttons is visible: open when the package is installed, download
     * otherwise.
     */
    public void checkApkExist(){
          if(ApplicationUtils.checkApkExist(getContext(), mAppInfo.getPackageName())){
               mYiDuOpenButton.setVisibility(View.VISIBLE);
               mYiDuDownloadButton.setVisibility(View.GONE);
          }else{
               mYiDuOpenButton.setVisibility(View.GONE);
               mYiDuDownloadButton.setVisibility(View.VISIBLE);
          }
          
    }

    public void unbind() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yidu_download_btn:
                // The download is started only when external storage is available; otherwise a
                // toast reports the problem and the button stays enabled.
                if (ApplicationUtils.isExternalStorageAvailable()) {
                    // The button is disabled so repeated taps do not start more downloads. bind
                    // enables it again.
                    v.setEnabled(false);
                    AVAnalytics.onEvent(App.getContext(), "download__app");
                    // Downloads from the APK URL, using the app name and the apk_download_text
                    // string as the download's labels.
                    ApplicationUtils.downloadFile(mAppInfo.getApkUrl(), mAppInfo.getName(),
                            getContext().getString(R.string.apk_download_text));
                } else {
                    showToast(getContext().getString(R.string.sdcard_unable));
                }
                break;
            case R.id.yidu_open_btn:
                AVAnalytics.onEvent(App.getContext(), "open_three_app");
                openApp(mAppInfo.getPackageName());
                break;
            default:
                break;
        }
    }
    
    /**
     * 打开应用
     * @param packageName 应用包名
     */
    public void openApp(String packageName){
        try {
            // getPackageInfo throws when the package is not installed, and the catch below absorbs
            // that, so the tap starts nothing.
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(packageName, 0);  
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);  
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);  
            resolveIntent.setPackage(pi.packageName);  
            List<ResolveInfo> apps = getContext().getPackageManager().queryIntentActivities(resolveIntent, 0);  

            // If the package has no launcher activity the list is empty and next() throws, which
            // also ends in the catch and starts nothing.
            ResolveInfo ri = apps.iterator().next();
          
            if (ri != null) {
              String className = ri.activityInfo.name;
              // Starts the first launcher activity found, through an explicit component built from
              // packageName and that activity's class name.
              Intent intent = new Intent(Intent.ACTION_MAIN);
              intent.addCategory(Intent.CATEGORY_LAUNCHER);
              ComponentName cn = new ComponentName(packageName, className);
              intent.setComponent(cn);
              getContext().startActivity(intent);
            }  
        } catch (Exception e) {  
        	e.printStackTrace();
        }  
    }

    private void showToast(String string) {
        BaseToast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();
    }

}
