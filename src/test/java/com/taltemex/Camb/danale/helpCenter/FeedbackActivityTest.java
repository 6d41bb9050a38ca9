/*
 * Sends feedback from the screen and reads each resulting mail through a minimal SMTP responder on
 * port 2525. The server socket is open before the first send, so a connection from the screen
 * waits in its backlog until receive accepts it. send fills both fields and taps the send button,
 * and receive turns one whole SMTP session into a MimeMessage for the assertions.
 */
package com.taltemex.Camb.danale.helpCenter;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Scanner;

import javax.mail.Part;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Set at the start of the test. send and field read it, so they can only run after that.
     */
    private FeedbackActivity activity;

    @Test
    public void messageIsMailedWithTheLogWhenTicked() throws Exception {
        Danale.load(null);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        try (ServerSocket server = new ServerSocket(2525)) {
            // A blank message is refused with a toast and sends nothing. Had it sent mail, the
            // first receive below would get that mail instead of the one with It froze.
            send(" ", "ann@home.example");
            assertEquals(activity.getString(R.string.java_af_imie), ShadowToast.getTextOfLatestToast());

            send("It froze", "ann@home.example");
            assertEquals(activity.getString(R.string.java_af_sends), ShadowToast.getTextOfLatestToast());
            // Both fields are cleared once a send goes through; concatenating them checks both in
            // one assertion.
            assertEquals("", field(R.id.et_input).getText() + "" + field(R.id.et_email).getText());
            MimeMessage mail = receive(server);
            assertEquals("Camb_Google_back <ann@home.example>", mail.getSubject());
            assertEquals("It froze", mail.getContent().toString().trim());

            // A crash log under external storage, together with the ticked box, makes the next
            // mail multipart with the log as its second part, index 1. This send goes through even
            // with the email field empty.
            File log = new File(Environment.getExternalStorageDirectory(), "Camb/crash.log");
            log.getParentFile().mkdirs();
            Files.write(log.toPath(), "boom".getBytes());
            ((CheckBox) activity.findViewById(R.id.cb_crash)).setChecked(true);
            send("Crashed", "");
            Part part = ((MimeMultipart) receive(server).getContent()).getBodyPart(1);
            assertEquals("boom", new String(part.getInputStream().readAllBytes()));
        }
    }

    private void send(String message, String email) {
        field(R.id.et_input).setText(message);
        field(R.id.et_email).setText(email);
        activity.findViewById(R.id.btn_commint_send).performClick();
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    /** Receives one mail over SMTP, 10 s at most. */
    private static MimeMessage receive(ServerSocket server) throws Exception {
        // The accept timeout bounds the wait for the screen to connect and the socket timeout
        // bounds each read, so a silent client fails the test instead of hanging it.
        server.setSoTimeout(10000);
        try (Socket socket = server.accept()) {
            socket.setSoTimeout(10000);
            Scanner in = new Scanner(socket.getInputStream());
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            StringBuilder data = new StringBuilder();
            out.println("220 ok");
            // Answers every command with 250, after a 220 greeting, and stops at QUIT with 221.
            // After DATA it replies 354 and keeps each line up to the lone dot, rejoined with
            // CRLF, as the raw message.
            for (String line = in.nextLine(); !line.startsWith("QUIT"); line = in.nextLine()) {
                if (line.startsWith("DATA")) {
                    out.println("354 go");
                    for (String l = in.nextLine(); !l.equals("."); l = in.nextLine()) {
                        data.append(l).append("\r\n");
                    }
                }
                out.println("250 ok");
            }
            out.println("221 bye");
            // A null session is enough to parse the headers and body from the collected bytes.
            return new MimeMessage(null, new ByteArrayInputStream(data.toString().getBytes()));
        }
    }
}
