/*
 * Sends the welcome mail in the background. The HTML body comes from MailContentBuilder and the
 * message goes through JavaMailSender; a send failure is logged and not thrown to the caller.
 */
package com.renmera.base.service.base;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * Envía los correos en segundo plano; una falla del correo solo se registra.
 */
@Service
public class EmailService {

    private static final Logger logger = LoggerFactory.getLogger(EmailService.class);

    @Autowired
    private JavaMailSender mailSender;

    @Autowired
    private MailContentBuilder mailContentBuilder;

    @Async
    public void welcome(String to, String name) {
        try {
            mailSender.send(mimeMessage -> {
                // Called with no argument, setFrom takes the sender address from the mail
                // session's default.
                mimeMessage.setFrom();
                MimeMessageHelper messageHelper = new MimeMessageHelper(mimeMessage, "UTF-8");
                messageHelper.setTo(to);
                messageHelper.setSubject("Bienvenido");
                // The true flag marks the body as HTML.
                messageHelper.setText(mailContentBuilder.buildWelcomeMail(name), true);
            });
        } catch (MailException e) {
            logger.error("No fue posible enviar el correo de bienvenida a {}: {}", to, e.getMessage());
        }
    }
}
