/*
 * Stand-in for the SMTP server of the welcome mail: a GreenMail SMTP server that keeps every mail;
 * GET /mails reads them back.
 */
package stubs;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PreDestroy;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MailStub {

    private final GreenMail greenMail;

    public MailStub(@Value("${smtp.port}") int smtpPort) {
        greenMail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
    }

    @GetMapping("/mails")
    public List<Map<String, String>> getMails() throws MessagingException {
        List<Map<String, String>> mails = new ArrayList<>();
        // Mail is kept rather than delivered, and nothing here clears it, so each call returns
        // every mail received since the stub started.
        for (MimeMessage message : greenMail.getReceivedMessages()) {
            Map<String, String> mail = new LinkedHashMap<>();
            mail.put("to", String.join(",", GreenMailUtil.getAddressList(message.getAllRecipients())));
            mail.put("from", GreenMailUtil.getAddressList(message.getFrom()));
            mail.put("subject", message.getSubject());
            mail.put("body", GreenMailUtil.getBody(message));
            mails.add(mail);
        }
        return mails;
    }

    @PreDestroy
    public void stop() {
        greenMail.stop();
    }
}
