/*
 * Launches the program by creating a FaceRecognitionFrame and showing it on the Swing event
 * dispatch thread.
 */
package com.draroren.demo.frame.facerecognition;

import javax.swing.SwingUtilities;

public class FaceRecognition{

    public static void main(String args[]) {
        /**
         * 自定义的面板
         * @see FaceRecognitionFrame
         */
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Built inside invokeLater so Swing components are created on the event thread,
                // not the main thread.
                FaceRecognitionFrame demo = new FaceRecognitionFrame();
                demo.setVisible(true);
            }
        });
    }
}
