/*
 * Sends a feedback mail from a fire-and-forget worker thread. The caller passes the sender text
 * and the body; resources supply the SMTP host, port, sender and recipient; and the message goes
 * out through Transport.send. Without a file path the body is plain text, and with one it is a
 * multipart of the text followed by the attached file. The caller never learns the outcome: any
 * failure, including an attachment that cannot be read, is only logged.
 */
package com.taltemex.Camb.introduction;

import android.content.res.Resources;

import com.superlog.SLog;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.LsvtApplication;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Mails feedback to the recipient set in res/values (mail_*) through its SMTP server, on a
 * background thread. The subject is the sender as the screen writes it ("label <email>").
 */
public class MailManager {

    private static final MailManager INSTANCE = new MailManager();

    public static MailManager getInstance() {
        return INSTANCE;
    }

    public void sendMail(String from, String text) {
        sendMailWithFile(from, text, null);
    }

    public void sendMailWithFile(final String from, final String text, final String path) {
        // Resources are read on the calling thread and captured for the worker.
        final Resources res = LsvtApplication.get().getResources();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Properties props = new Properties();
                props.put("mail.smtp.host", res.getString(R.string.mail_host));
                // Properties hold strings here, so the integer port resource is converted before
                // it is put.
                props.put("mail.smtp.port", String.valueOf(res.getInteger(R.integer.mail_port)));
                try {
                    MimeMessage message = new MimeMessage(Session.getInstance(props));
                    message.setFrom(new InternetAddress(res.getString(R.string.mail_sender)));
                    message.setRecipient(Message.RecipientType.TO, new InternetAddress(res.getString(R.string.mail_recipient)));
                    message.setSubject(from);
                    if (path == null) {
                        message.setText(text);
                    } else {
                        MimeBodyPart body = new MimeBodyPart();
                        body.setText(text);
                        MimeBodyPart file = new MimeBodyPart();
                        file.attachFile(path);
                        // The text part comes first, so mail clients show it as the body with the
                        // file after it.
                        Multipart multipart = new MimeMultipart(body, file);
                        message.setContent(multipart);
                    }
                    Transport.send(message);
                } catch (Exception e) {
                    SLog.e("mail not sent: " + e);
                }
            }
        }).start();
    }
}
