/*
 * Builds and caches one Retrofit client that getApi and getMapApi share, each asking for it with
 * its own base URL. The OkHttpClient behind it caps concurrent requests, adds the app's
 * identifying headers to every call, logs request lines and delays each call. Only one instance is
 * cached, so a request for a different base URL replaces it. destroyApi drops it so the next call
 * rebuilds.
 */
package io.ralbevio.api;

import android.content.Context;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.Provider;

import java.util.Calendar;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ServiceGenerator
{
    public static Retrofit retrofit;
    public static Context context;
    
    public static API getApi(Context context)
    {
        // The ralbevio.api.url system property can override the base URL; without it the default
        // is used.
        return getClient(System.getProperty("ralbevio.api.url", "https://app-api.example/api/"), context).create(API.class);
    }
    
    public static MapApi getMapApi(Context context)
    {
        return getClient("http://maps-api.example/api/", context).create(MapApi.class);
    }

    public static void destroyApi()
    {
        retrofit = null;
    }
    
    public static Gson createGson()
    {
        return new GsonBuilder().create();
    }
    
    public static Retrofit getClient(String url, Context context)
    {
        SettingModel settingModel = Provider.getInstance
        (context).provideSettingModel();
        // For example, getApi builds the client for the app URL, a following getMapApi sees a
        // different baseUrl and rebuilds, and the next getApi rebuilds again. Calls with the same
        // URL reuse the cached client. Retrofit.baseUrl() is a parsed HttpUrl, so the check only
        // matches when url is already in normalized form.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url))
        {
            Dispatcher dispatcher = new Dispatcher();
            // At most five requests run at once through this client; further enqueued calls wait
            // in the dispatcher's queue.
            dispatcher.setMaxRequests(5);
            
            // Delays every request by one second
            Interceptor mInternetInterceptor = chain ->
            {
                SystemClock.sleep(1000);
                Request request = chain.request();
                return chain.proceed(request);
            };
            
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.dispatcher(dispatcher);
            // Adds the app's headers to every request
            httpClient.addInterceptor(chain ->
            {
                Request original = chain.request();
                
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.header("Content-Type", "application/json");
                // These values are read on each request from the SettingModel fetched when this
                // client was built. OkHttp's header() rejects null, so market, user type and user
                // id must be set before any call.
                String market = settingModel.getMarket();
                requestBuilder.header("buildName", market);
                requestBuilder.header("version", "4");
                String tz = Calendar.getInstance().getTimeZone().getID();
                requestBuilder.header("timeZone", tz);
                String userType = settingModel.getUserType();
                requestBuilder.header("typeUser", userType);
                String id = settingModel.getUserId();
                requestBuilder.header("id", id);
                // Keeps the original method and body, so only the headers change.
                requestBuilder.method(original.method(), original.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            });
            // Added after the header interceptor, so the logged requests already carry those
            // headers. At BASIC level only the request and response lines are logged, not headers
            // or bodies.
            httpClient.addInterceptor(logging);
            
            // Last of the application interceptors, so the delay comes after logging and blocks
            // whichever thread executes the call, such as an I/O scheduler thread.
            httpClient.addInterceptor(mInternetInterceptor);
            
            retrofit = new Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build()).build();
        }
        return retrofit;
    }
}
