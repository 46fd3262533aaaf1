/*
 * Stand-in for Twilio's REST API (SMS): takes the SDK's message create, answers what the SDK reads,
 * and keeps each message; GET /sms reads them back.
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Accepts any credentials, unlike Twilio, which rejects a request without valid account
 * authentication.
 */
@RestController
public class TwilioStub {

    private final List<Map<String, String>> messages = new ArrayList<>();

    @ResponseStatus(HttpStatus.CREATED)
    @PostMapping(value = "/2010-04-01/Accounts/{accountSid}/Messages.json", produces = "application/json")
    public synchronized Map<String, String> createMessage(@PathVariable String accountSid, @RequestParam("To") String to,
                                                          @RequestParam("From") String from, @RequestParam("Body") String body) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("sid", "SM" + UUID.randomUUID().toString().replace("-", ""));
        message.put("account_sid", accountSid);
        message.put("to", to);
        message.put("from", from);
        message.put("body", body);
        // Never updated, unlike Twilio, where status moves to sent, delivered or failed.
        message.put("status", "queued");
        message.put("direction", "outbound-api");
        messages.add(message);
        return message;
    }

    @GetMapping("/sms")
    public synchronized List<Map<String, String>> getMessages() {
        return new ArrayList<>(messages);
    }
}
