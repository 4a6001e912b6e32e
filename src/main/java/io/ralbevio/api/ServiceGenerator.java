package io.ralbevio.api;

import android.content.Context;
import android.os.SystemClock;

import e.i.c.k_2;
import e.i.c.l;

import h.b0;
import h.l0.f.f_2;
import h.m0.a_2;
import h.n;
import h.u;
import h.v;
import h.y;

import io.ralbevio.model.SettingModel;
import io.ralbevio.repository.Provider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import k.o;
import k.q;
import k.r.a.g_2;

public class ServiceGenerator
{
    public static o retrofit;
    public static Context context;
    
    public static API getApi(Context context)
    {
        return getClient("http://app-api.example/api/", context).a(API.class);
    }
    
    public static MapApi getMapApi(Context context)
    {
        return getClient("http://maps-api.example/api/", context).a(MapApi.class);
    }

    public static void destroyApi()
    {
        retrofit = null;
    }
    
    public static k_2 createGson()
    {
        return new l().a();
    }
    
    public static o getClient(String url, Context context)
    {
        SettingModel settingModel = Provider.getInstance
        (context).provideSettingModel();
        if (retrofit == null)
        {
            new n().a(5);
            
            // Delays every request by one second
            v mInternetInterceptor = chain ->
            {
                SystemClock.sleep(1000);
                b0 request = ((f_2) chain).f;
                return ((f_2) chain).a(request);
            };
            
            a_2 logging = new a_2();
            a_2.a_3 level = a_2.a_3.BASIC;
            if (level == null)
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            logging.c = level;
            y.b_2 httpClient = new y.b_2();
            // Adds the app's headers to every request
            httpClient.a(chain ->
            {
                b0 original = ((f_2) chain).f;
                
                b0.a_2 requestBuilder = original.c();
                requestBuilder.c.c("Content-Type", "application/json");
                String market = settingModel.getMarket();
                requestBuilder.c.c("buildName", market);
                requestBuilder.c.c("version", "4");
                String tz = Calendar.getInstance().getTimeZone().getID();
                requestBuilder.c.c("timeZone", tz);
                String userType = settingModel.getUserType();
                requestBuilder.c.c("typeUser", userType);
                String id = settingModel.getUserId();
                requestBuilder.c.c("id", id);
                requestBuilder.a(original.b, original.d);
                b0 request = requestBuilder.a();
                f_2 realChain = (f_2) chain;
                return realChain.a(request, realChain.b, realChain.c, realChain.d);
            });
            httpClient.a(logging);
            new y(httpClient);
            
            httpClient.a(mInternetInterceptor);
            new y(httpClient);
            
            k.l platform = k.l.a;
            List converterFactories = new ArrayList<>();
            List callAdapterFactories = new ArrayList<>();
            q.a(url, "baseUrl == null");
            u baseUrl = u.d(url);
            if (baseUrl == null)
                throw new IllegalArgumentException("Illegal URL: " + url);
            q.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.f;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1)))
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            k_2 gson = createGson();
            if (gson == null)
                throw new NullPointerException("gson == null");
            k.s.a.a_2 converterFactory = new k.s.a.a_2(gson);
            q.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            g_2 callAdapterFactory = new g_2(null, false);
            q.a(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            y client = new y(httpClient);
            q.a(client, "client == null");
            q.a(client, "factory == null");
            if (baseUrl == null)
                throw new IllegalStateException("Base URL required.");
            Executor executor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.add(platform.a(executor));
            List converters = new ArrayList<>(converterFactories.size() + 1);
            converters.add(new k.a_2());
            converters.addAll(converterFactories);
            
            retrofit = new o(client, baseUrl, Collections.unmodifiableList(converters),
            Collections.unmodifiableList(adapterFactories), executor, false);
        }
        return retrofit;
    }
}
