/*
 * Stand-in for the outside servers that the program calls: starts the Sierra API stand-in
 * (SierraApiStub), the Twilio SMS stand-in (TwilioStub) and the SMTP stand-in (MailStub) in one process.
 */
package stubs;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootApplication
public class StubsApplication implements WebMvcConfigurer {

    @Autowired
    private SierraApiStub sierraApiStub;

    public static void main(String[] args) {
        SpringApplication.run(StubsApplication.class, args);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(sierraApiStub).addPathPatterns("/sierra/**").excludePathPatterns("/sierra/gettoken");
    }
}
