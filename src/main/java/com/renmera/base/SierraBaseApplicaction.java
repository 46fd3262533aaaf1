/*
 * Starts the Spring application, either from main or when a servlet container deploys it through
 * SpringBootServletInitializer. It turns on Feign clients, asynchronous methods and scheduled
 * tasks, and binds AppProperties and StorageProperties. A static initializer sets up the Twilio
 * SDK's global client when the class loads, so it is in place before main or configure runs.
 */
package com.renmera.base;

import com.renmera.base.config.AppProperties;
import com.renmera.base.config.StorageProperties;
import com.renmera.base.util.Cron;
import com.twilio.Twilio;
import com.twilio.http.NetworkHttpClient;
import com.twilio.http.TwilioRestClient;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

@EnableFeignClients
@SpringBootApplication
@EnableAsync
@EnableScheduling
@EnableConfigurationProperties({
        AppProperties.class,
        StorageProperties.class
})
public class SierraBaseApplicaction extends SpringBootServletInitializer {

    private static final String ACCOUNT_SID = "YOUR_TWILIO_ACCOUNT_SID";
    private static final String AUTH_ID = "YOUR_TWILIO_AUTH_TOKEN";

    static {
        // This runs once, at class load, so the SDK's static credentials are set before Spring
        // creates any bean.
        Twilio.init(ACCOUNT_SID, AUTH_ID);
        // TWILIO_URL, when set, sends the SDK's requests to that address instead of Twilio's host.
        if (System.getenv("TWILIO_URL") != null) {
            // The route planner ignores the requested target and routes every request to the host
            // parsed from TWILIO_URL, reading the variable again for each request. The client
            // reuses the credentials given to init.
            Twilio.setRestClient(new TwilioRestClient.Builder(ACCOUNT_SID, AUTH_ID).httpClient(new NetworkHttpClient(HttpClientBuilder.create()
                    .setRoutePlanner((target, request, context) -> new HttpRoute(HttpHost.create(System.getenv("TWILIO_URL")))))).build());
        }
    }

    private static Class<SierraBaseApplicaction> applicationClass = SierraBaseApplicaction.class;

    public static void main(String[] args) {
        // This Cron instance is created outside Spring, before the context starts.
        new Cron();
        SpringApplication.run(SierraBaseApplicaction.class, args);
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // Only the servlet-container path calls this; main passes the class to
        // SpringApplication.run directly.
        return application.sources(applicationClass);
    }
}
