/*
 * Builds a small window with four buttons. Login, Start, Stop and Logout each call the matching
 * method on one shared FaceRecognition object, so state left by one click, such as a login, is
 * still there for the next.
 */
package com.draroren.demo.frame.facerecognition;

import com.draroren.demo.frame.FaceRecognition;

import javax.swing.*;
import java.awt.FlowLayout;

public class FaceRecognitionFrame extends JFrame {

    private FaceRecognition m_demo = new FaceRecognition();

    public FaceRecognitionFrame() {
        super("FaceRecognition");
        setLayout(new FlowLayout());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JButton login = new JButton("Login");
        login.addActionListener(e -> m_demo.login());
        add(login);
        JButton start = new JButton("Start");
        // Only this handler catches exceptions. A failure is printed as a stack trace and the
        // click simply ends.
        start.addActionListener(e -> {
            try { m_demo.startFaceRecognition(); } catch (Exception ex) { ex.printStackTrace(); }
        });
        add(start);
        JButton stop = new JButton("Stop");
        stop.addActionListener(e -> m_demo.stopFaceRecognition());
        add(stop);
        JButton logout = new JButton("Logout");
        logout.addActionListener(e -> m_demo.logout());
        add(logout);
        pack();
    }
}
