/*
 * Acts as the entry screen: it checks the package name, the network and a signed-in Firebase user,
 * then runs three background tasks in a fixed chain. VersionCheckTask reads the info URL to set
 * AppConfig.apiUrl and compare version codes, LoginTask posts the native key to the login endpoint
 * and stores the returned user name, password and user agent in AppConfig, and CategoriesTask
 * posts those back to fetch the category list. Each task starts the next one from its
 * onPostExecute, so they never overlap, and any failure shows an indefinite Snackbar with a retry
 * action. On success the categories go to MainActivity and this screen finishes. The AppConfig
 * values set here are the ones later requests in the app read.
 */
package com.zenteria.tv3lpc.droid2020;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.listener.SignInClickListener;
import app.listener.SplashInnerRetryListener;
import app.listener.SplashOuterRetryListener;
import app.listener.SplashRetryListener;
import app.listener.SplashSecondRetryListener;
import app.listener.VisitWebsiteListener;
import app.listener.model.Category;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppConfig;

public class SplashActivity extends AppCompatActivity {
    /**
     * Implemented in the "dek" library loaded by the static block; callers Base64-decode each
     * returned string before use.
     */
    public static native String UserAgent();
    public static native String Key();
    public static native String PN();

    public List<Category> categories;
    public LinearLayout splashLayout;
    public ProgressBar progressBar;
    public Button loginButton;
    /**
     * Copied from string resources in onCreate and kept static so they stay readable after this
     * activity is gone.
     */
    public static String appName;
    public static String adMobAppId;
    public static String bannerAdUnit;
    public static String initAdUnit;

    /**
     * Replaced by the server's droidAppVersionCode once the version check parses its response.
     */
    public int latestVersionCode = 400;

    static {
        // Loading in the static initializer binds the native methods before any of them runs,
        // including calls from other classes such as SplashActivity.Key().
        System.loadLibrary("dek");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appName = getString(R.string.app_name);
        adMobAppId = getString(R.string.adMob_app_id);
        bannerAdUnit = getString(R.string.banner_ad_unit);
        initAdUnit = getString(R.string.init_ad_unit);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(appName);
        }

        // Send the user to the website when the package name does not match the expected one
        if (!getPackageName().equals(new String(Base64.decode(PN(), Base64.DEFAULT)))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example")));
            return;
        }

        // Created only after the package check passes, and refilled by CategoriesTask on each run.
        categories = new ArrayList<>();

        progressBar = findViewById(R.id.progress);

        splashLayout = findViewById(R.id.splashActivity);

        loginButton = findViewById(R.id.BtnLogin);
        loginButton.setOnClickListener(new SignInClickListener(this));

        checkNetworkAndLogin();
    }

    public final void checkNetworkAndLogin() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as disconnected.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            // Without a signed-in user the flow stops here and waits for the login button;
            // onActivityResult picks it up after sign-in.
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                progressBar.setVisibility(View.VISIBLE);
                new VersionCheckTask().execute();
            } else {
                loginButton.setVisibility(View.VISIBLE);
            }
        } else {
            Snackbar snackbar = Snackbar.make(splashLayout, getString(R.string.noNetworkAvailable), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(getString(R.string.Retry), new SplashRetryListener(this));
            snackbar.show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a successful result for request code 123 resumes the flow; every result still
        // reaches super.
        if (resultCode == RESULT_OK && requestCode == 123) {
            final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                progressBar.setVisibility(View.VISIBLE);
                // The login button is hidden once a user exists so it cannot start a second
                // sign-in.
                loginButton.setVisibility(View.GONE);
                new VersionCheckTask().execute();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class VersionCheckTask extends AsyncTask<Void, Void, String> {
        public final SplashActivity activity = SplashActivity.this;

        @Override
        protected String doInBackground(Void... params) {
            // Stays null both when no update is needed and when the check fails; either way
            // onPostExecute goes on to login as long as apiUrl is set.
            String result = null;
            try {
                URL url = new URL(AppConfig.infoUrl);
                StringBuilder stringBuilder = new StringBuilder();
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setReadTimeout(30000);
                con.setConnectTimeout(30000);
                con.setRequestMethod("GET");

                InputStreamReader streamReader = new InputStreamReader(con.getInputStream());
                BufferedReader brResponse = new BufferedReader(streamReader);
                String dataRow;
                while ((dataRow = brResponse.readLine()) != null) {
                    stringBuilder.append(dataRow);
                }
                streamReader.close();
                brResponse.close();
                con.disconnect();
                JSONObject jsonResponse = new JSONObject(stringBuilder.toString().trim());
                // Stored before the version comparison, so a later failure in this block still
                // leaves a usable apiUrl.
                AppConfig.apiUrl = jsonResponse.getString("apiUrl");
                latestVersionCode = jsonResponse.getInt("droidAppVersionCode");
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int currentVersionCode = packageInfo.versionCode;
                // Only a strictly newer server code asks for an update; for example 401 against an
                // installed 400 gives "update", while 400 against 400 goes on to login.
                if (latestVersionCode > currentVersionCode) {
                    result = "update";
                }
            } catch (Exception e) {
                Log.e("SplashActivity", e.toString());
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // An update result shows the update Snackbar and stops the chain; otherwise login runs
            // if apiUrl is set, and a data error with retry is shown if it is not.
            if (result != null) {
                if (result.equalsIgnoreCase("update")) {
                    Snackbar snackbar = Snackbar.make(splashLayout, getString(R.string.newVersion), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(getString(R.string.update), new VisitWebsiteListener(this));
                    snackbar.show();
                } else if (AppConfig.apiUrl != null) {
                    new LoginTask().execute();
                } else {
                    Snackbar snackbar = Snackbar.make(splashLayout, getString(R.string.dataError), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(getString(R.string.Retry), new SplashOuterRetryListener(this));
                    snackbar.show();
                }
            } else if (AppConfig.apiUrl != null) {
                new LoginTask().execute();
            } else {
                Snackbar snackbar = Snackbar.make(splashLayout, getString(R.string.dataError), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(getString(R.string.Retry), new SplashOuterRetryListener(this));
                snackbar.show();
            }
        }
    }

    public class LoginTask extends AsyncTask<Void, Void, Boolean> {
        public final SplashActivity activity = SplashActivity.this;

        @Override
        protected Boolean doInBackground(Void... params) {
            // Set to false by any exception, which makes onPostExecute show the retry Snackbar
            // instead of loading categories.
            Boolean result = true;
            try {
                URL url = new URL(AppConfig.apiUrl + "/login");
                StringBuilder stringBuilder = new StringBuilder();
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");
                // Only this request uses the native user agent; later requests use the one
                // returned here in AppConfig.userAgent.
                con.setRequestProperty("User-Agent", new String(Base64.decode(UserAgent(), Base64.DEFAULT)));
                con.setReadTimeout(30000);
                con.setConnectTimeout(30000);
                con.setRequestMethod("POST");
                con.setDoInput(true);
                con.setDoOutput(true);
                JSONObject jsonPacket = new JSONObject();
                jsonPacket.put("key", new String(Base64.decode(Key(), Base64.DEFAULT)));

                DataOutputStream outputStream = new DataOutputStream(con.getOutputStream());
                outputStream.write(jsonPacket.toString().getBytes("UTF-8"));
                outputStream.flush();
                outputStream.close();

                InputStreamReader streamReader = new InputStreamReader(con.getInputStream());
                BufferedReader brResponse = new BufferedReader(streamReader);
                String dataRow;
                while ((dataRow = brResponse.readLine()) != null) {
                    stringBuilder.append(dataRow);
                }
                streamReader.close();
                brResponse.close();
                con.disconnect();
                JSONObject jsonResponse = new JSONObject(stringBuilder.toString().trim());
                // All three fields are required; a missing one throws and fails the task, though
                // fields assigned before it keep their new values.
                AppConfig.userName = jsonResponse.getString("userName");
                AppConfig.password = jsonResponse.getString("password");
                AppConfig.userAgent = jsonResponse.getString("userAgent");
            } catch (Exception e) {
                Log.e("SplashActivity", e.toString());
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (!result) {
                Snackbar snackbar = Snackbar.make(splashLayout, getString(R.string.dataError), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(getString(R.string.Retry), new SplashSecondRetryListener(this));
                snackbar.show();
            } else {
                // Categories are fetched only after login has filled in the credentials this next
                // request sends.
                new CategoriesTask().execute();
            }
        }
    }

    public class CategoriesTask extends AsyncTask<Void, Void, Boolean> {
        public final SplashActivity activity = SplashActivity.this;

        @Override
        protected Boolean doInBackground(Void... params) {
            Boolean result = true;
            try {
                URL url = new URL(AppConfig.apiUrl + "/categories");
                StringBuilder stringBuilder = new StringBuilder();
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");
                con.setRequestProperty("User-Agent", AppConfig.userAgent);
                con.setReadTimeout(30000);
                con.setConnectTimeout(30000);
                con.setRequestMethod("POST");
                con.setDoInput(true);
                con.setDoOutput(true);
                JSONObject jsonPacket = new JSONObject();
                // Same body as the channel request, but without a categoryId.
                jsonPacket.put("key", new String(Base64.decode(Key(), Base64.DEFAULT)));
                jsonPacket.put("userName", AppConfig.userName);
                jsonPacket.put("password", AppConfig.password);

                DataOutputStream outputStream = new DataOutputStream(con.getOutputStream());
                outputStream.write(jsonPacket.toString().getBytes("UTF-8"));
                outputStream.flush();
                outputStream.close();

                InputStreamReader streamReader = new InputStreamReader(con.getInputStream());
                BufferedReader brResponse = new BufferedReader(streamReader);
                String dataRow;
                while ((dataRow = brResponse.readLine()) != null) {
                    stringBuilder.append(dataRow);
                }
                streamReader.close();
                brResponse.close();
                con.disconnect();
                // The body must be a JSON array; anything else throws and fails the task, leaving
                // categories unchanged because the clear has not run yet.
                JSONArray jsonArray = new JSONArray(stringBuilder.toString().trim());
                categories.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject row = jsonArray.getJSONObject(i);
                    Category category = new Category();
                    // id, categoryName and categoryIcon are all required; a missing one throws and
                    // fails the whole task.
                    category.setId(row.getInt("id"));
                    category.setCategoryName(row.getString("categoryName"));
                    category.setCategoryIcon(row.getString("categoryIcon"));
                    // The list is cleared before the rows are added, so a retry after a partial
                    // failure does not add the earlier rows again.
                    categories.add(category);
                }
            } catch (Exception e) {
                Log.e("SplashActivity", e.toString());
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (!result) {
                Snackbar snackbar = Snackbar.make(splashLayout, getString(R.string.dataError), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(getString(R.string.Retry), new SplashInnerRetryListener(this));
                snackbar.show();
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                // Passed under the "categories" key that MainActivity reads, cast to Serializable
                // because the field is declared as a List.
                bundle.putSerializable("categories", (Serializable) categories);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing removes the splash screen from the back stack, so back from
                // MainActivity does not return here.
                finish();
            }
        }
    }
}
