/*
 * Renders email bodies with the Thymeleaf TemplateEngine: each method fills a fresh Context with
 * its arguments under fixed variable names and processes one named template, returning the
 * resulting string. The variable names set here must match those the templates read.
 */
package com.renmera.base.service.base;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.thymeleaf.TemplateEngine;
import org.thymeleaf.context.Context;

@Service
public class MailContentBuilder {

    private TemplateEngine templateEngine;

    @Autowired
    public MailContentBuilder(TemplateEngine templateEngine) {
        this.templateEngine = templateEngine;
    }

    /**
     * Sets the same userName variable as buildWelcomeMail but renders the RewardsWelcomeMail
     * template instead.
     */
    public String build(String userName) {
        Context context = new Context();
        context.setVariable("userName", userName);
        return templateEngine.process("RewardsWelcomeMail", context);
    }

    /**
     * Every argument is a String and is exposed under its own parameter name, so the amount must
     * arrive already formatted.
     */
    public String buildGiftcardMail(String userName, String message, String monto, String from, String nip, String cardnumber) {
        Context context = new Context();
        context.setVariable("userName", userName);
        context.setVariable("message", message);
        context.setVariable("monto", monto);
        context.setVariable("from", from);
        context.setVariable("nip", nip);
        context.setVariable("cardnumber", cardnumber);

        return templateEngine.process("GiftcardMail", context);
    }



    public String buildWelcomeMail(String to) {
        Context context = new Context();
        context.setVariable("userName", to);
        return templateEngine.process("welcomeMail", context);
    }

    /**
     * Parameter and variable names differ here: name becomes nombre, folio becomes folioPago, and
     * descripcion is stored under the capitalised key Descripcion.
     */
    public String buildReciboMail(String name, String folio, String descripcion, String monto, String fecha){
        Context context = new Context();
        context.setVariable("nombre", name);
        context.setVariable("folioPago", folio);
        context.setVariable("fecha", fecha);
        context.setVariable("Descripcion", descripcion);
        context.setVariable("monto", monto);
        return templateEngine.process("Recibo", context);
    }

}
