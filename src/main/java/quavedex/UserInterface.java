/*
 * Builds a Swing window with an encryption tab and a decryption tab, each holding a text panel and
 * a file panel whose combo boxes list the values of Generics.encryptType. Each button handler
 * reads the chosen item's toString, compares it with each enum constant in turn and hands the
 * input to the matching Voyelle, Cesar, Vigenere or Hill routine. Text results go straight back
 * into text fields. File panels read the chosen file into a line array with loadFile, pass that
 * array to the routine and save the returned array with writeFile under a fixed name in the
 * working directory. One JFileChooser serves both file panels, and every component exists only
 * after initComponents has run.
 */
package quavedex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The window and all its widgets; every action handler below runs on the Swing event dispatch
 * thread, where listeners are invoked and where main also builds the frame.
 */
public class UserInterface extends javax.swing.JFrame {

    /**
     * Creates new form UserInterface
     */
    public UserInterface() {
        // initComponents creates every component field declared at the bottom, so the two
        // setVisible calls must come after it or they would dereference null.
        initComponents();
        // The saved-file labels start hidden; the file handlers show them only after a write
        // succeeds and hide them again when an IOException is caught.
        encryptPathText.setVisible(false);
        decryptPathText.setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // A single chooser instance is shared by both open buttons, so it keeps its current
        // directory and last selection between the encrypt and decrypt tabs.
        fileChooser = new javax.swing.JFileChooser();
        jLabel1 = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        // JLayeredPane has no layout manager by default, so each child added to it is placed only
        // by the absolute setBounds rectangle, in pixels, given just before it is added.
        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel2 = new javax.swing.JLabel();
        encryptText = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        encryptMethodList1 = new javax.swing.JComboBox<>();
        encryptButton = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        keyEncryptText = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        encryptedText = new javax.swing.JTextField();
        jLayeredPane2 = new javax.swing.JLayeredPane();
        jLabel5 = new javax.swing.JLabel();
        fileEncryptPath = new javax.swing.JTextField();
        openEncryptFileButton = new javax.swing.JButton();
        encryptFileButton = new javax.swing.JButton();
        encryptPathText = new javax.swing.JLabel();
        encryptMethodList2 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLayeredPane3 = new javax.swing.JLayeredPane();
        jLabel7 = new javax.swing.JLabel();
        decryptText = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        decryptMethodList1 = new javax.swing.JComboBox<>();
        decryptButton = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        decryptedText = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        keyDecryptText = new javax.swing.JTextField();
        jLayeredPane4 = new javax.swing.JLayeredPane();
        jLabel10 = new javax.swing.JLabel();
        fileDecryptPath = new javax.swing.JTextField();
        openDecryptFileButton = new javax.swing.JButton();
        decryptFileButton = new javax.swing.JButton();
        decryptPathText = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        decryptMethodList2 = new javax.swing.JComboBox<>();

        // Closing the window ends the whole process rather than just hiding the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // Font style 1 is Font.BOLD and the 0 used on the other components is Font.PLAIN; the last
        // argument is the point size.
        jLabel1.setFont(new java.awt.Font("Arial", 1, 24)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Outil de Cryptage");

        jTabbedPane1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N

        jLayeredPane1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel2.setText("Méthode de cryptage :");
        jLabel2.setBounds(20, 70, 160, 17);
        jLayeredPane1.add(jLabel2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        encryptText.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        encryptText.setBounds(130, 20, 270, 21);
        jLayeredPane1.add(encryptText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel3.setText("Clef :");
        jLabel3.setBounds(20, 230, 40, 17);
        jLayeredPane1.add(jLabel3, javax.swing.JLayeredPane.DEFAULT_LAYER);

        encryptMethodList1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The combo box holds the enum constants themselves, and the handlers match a selection by
        // comparing toString values, so a constant added to Generics.encryptType shows up here but
        // triggers nothing until a branch for it is added to each handler.
        encryptMethodList1.setModel(new javax.swing.DefaultComboBoxModel<>(Generics.encryptType.values()));
        encryptMethodList1.setBounds(180, 70, 220, 21);
        jLayeredPane1.add(encryptMethodList1, javax.swing.JLayeredPane.DEFAULT_LAYER);

        encryptButton.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        encryptButton.setText("Crypter");
        encryptButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                encryptButtonActionPerformed(evt);
            }
        });
        encryptButton.setBounds(20, 120, 100, 23);
        jLayeredPane1.add(encryptButton, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel4.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel4.setText("Texte à crypter :");
        jLabel4.setBounds(20, 20, 103, 17);
        jLayeredPane1.add(jLabel4, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Though next to the key label, this field is only written, by
        // encryptButtonActionPerformed from element 0 of the routine's result; no handler reads
        // it.
        keyEncryptText.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        keyEncryptText.setBounds(130, 230, 270, 21);
        jLayeredPane1.add(keyEncryptText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel12.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel12.setText("Texte crypté :");
        jLabel12.setBounds(20, 180, 86, 17);
        jLayeredPane1.add(jLabel12, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Receives element 1 of the array returned by the selected encryption routine.
        encryptedText.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        encryptedText.setBounds(130, 180, 270, 21);
        jLayeredPane1.add(encryptedText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLayeredPane2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel5.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel5.setText("Fichier texte à crypter :");
        jLabel5.setBounds(20, 20, 160, 17);
        jLayeredPane2.add(jLabel5, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Not editable, so the path can only come from the chooser, which is why
        // encryptFileButtonActionPerformed treats an empty string as no file chosen yet.
        fileEncryptPath.setEditable(false);
        fileEncryptPath.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        fileEncryptPath.setBounds(180, 20, 190, 21);
        jLayeredPane2.add(fileEncryptPath, javax.swing.JLayeredPane.DEFAULT_LAYER);

        openEncryptFileButton.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        openEncryptFileButton.setText("Ouvrir");
        openEncryptFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openEncryptFileButtonActionPerformed(evt);
            }
        });
        openEncryptFileButton.setBounds(380, 20, 80, 23);
        jLayeredPane2.add(openEncryptFileButton, javax.swing.JLayeredPane.DEFAULT_LAYER);

        encryptFileButton.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        encryptFileButton.setText("Crypter");
        encryptFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                encryptFileButtonActionPerformed(evt);
            }
        });
        encryptFileButton.setBounds(20, 120, 100, 23);
        jLayeredPane2.add(encryptFileButton, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // This initial text is replaced with the saved file name on every successful write.
        encryptPathText.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        encryptPathText.setText("Fichier crypté enregistré sous :");
        encryptPathText.setBounds(20, 180, 460, 17);
        jLayeredPane2.add(encryptPathText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        encryptMethodList2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Filled from the same enum values as encryptMethodList1 but read only by the file
        // handler, so the text and file panels can use different methods at once.
        encryptMethodList2.setModel(new javax.swing.DefaultComboBoxModel<>(Generics.encryptType.values()));
        encryptMethodList2.setBounds(180, 70, 220, 21);
        jLayeredPane2.add(encryptMethodList2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel6.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel6.setText("Méthode de cryptage :");
        jLabel6.setBounds(20, 70, 160, 17);
        jLayeredPane2.add(jLabel6, javax.swing.JLayeredPane.DEFAULT_LAYER);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Side by side: the text panel fixed at 437 px wide, an unrelated-size gap, then the file
        // panel starting at a preferred 486 px and absorbing any extra width up to
        // Short.MAX_VALUE.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLayeredPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 437, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 486, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Both panels start 19 px below the top of the tab and share a preferred height of 273 px,
        // stretching together since each may grow to Short.MAX_VALUE.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLayeredPane2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                    .addComponent(jLayeredPane1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Added first, so the encryption panel is tab index 0 and is the one shown when the window
        // opens.
        jTabbedPane1.addTab("Cryptage", jPanel1);

        jLayeredPane3.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel7.setText("Méthode de cryptage :");
        jLabel7.setBounds(20, 70, 160, 17);
        jLayeredPane3.add(jLabel7, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptText.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        decryptText.setBounds(150, 20, 270, 21);
        jLayeredPane3.add(decryptText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel8.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel8.setText("Texte crypté :");
        jLabel8.setBounds(20, 220, 86, 17);
        jLayeredPane3.add(jLabel8, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptMethodList1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        decryptMethodList1.setModel(new javax.swing.DefaultComboBoxModel<>(Generics.encryptType.values()));
        decryptMethodList1.setBounds(180, 70, 220, 21);
        jLayeredPane3.add(decryptMethodList1, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptButton.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        decryptButton.setText("Décrypter");
        decryptButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decryptButtonActionPerformed(evt);
            }
        });
        decryptButton.setBounds(20, 160, 100, 23);
        jLayeredPane3.add(decryptButton, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel9.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel9.setText("Texte à décrypter :");
        jLabel9.setBounds(20, 20, 119, 17);
        jLayeredPane3.add(jLabel9, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptedText.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        decryptedText.setBounds(130, 220, 270, 21);
        jLayeredPane3.add(decryptedText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel13.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel13.setText("Clef :");
        jLabel13.setBounds(20, 120, 40, 17);
        jLayeredPane3.add(jLabel13, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Unlike the encrypt tab, this key field is an input: decryptButtonActionPerformed passes
        // its text as the second argument to whichever decryption routine is selected.
        keyDecryptText.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        keyDecryptText.setBounds(150, 120, 270, 21);
        jLayeredPane3.add(keyDecryptText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLayeredPane4.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel10.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel10.setText("Fichier texte à décrypter :");
        jLabel10.setBounds(20, 20, 170, 17);
        jLayeredPane4.add(jLabel10, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Read-only like fileEncryptPath, so only openDecryptFileButtonActionPerformed can set it
        // and an empty value means nothing was chosen.
        fileDecryptPath.setEditable(false);
        fileDecryptPath.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        fileDecryptPath.setBounds(190, 20, 180, 21);
        jLayeredPane4.add(fileDecryptPath, javax.swing.JLayeredPane.DEFAULT_LAYER);

        openDecryptFileButton.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        openDecryptFileButton.setText("Ouvrir");
        openDecryptFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openDecryptFileButtonActionPerformed(evt);
            }
        });
        openDecryptFileButton.setBounds(380, 20, 80, 23);
        jLayeredPane4.add(openDecryptFileButton, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptFileButton.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        decryptFileButton.setText("Décrypter");
        decryptFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decryptFileButtonActionPerformed(evt);
            }
        });
        decryptFileButton.setBounds(20, 120, 100, 23);
        jLayeredPane4.add(decryptFileButton, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptPathText.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        decryptPathText.setText("Fichier décrypté enregistré sous :");
        decryptPathText.setBounds(20, 180, 460, 17);
        jLayeredPane4.add(decryptPathText, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel11.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel11.setText("Méthode de cryptage :");
        jLabel11.setBounds(20, 70, 160, 17);
        jLayeredPane4.add(jLabel11, javax.swing.JLayeredPane.DEFAULT_LAYER);

        decryptMethodList2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        decryptMethodList2.setModel(new javax.swing.DefaultComboBoxModel<>(Generics.encryptType.values()));
        decryptMethodList2.setBounds(180, 70, 220, 21);
        jLayeredPane4.add(decryptMethodList2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Same arrangement as the encryption tab: a fixed 437 px text panel, a gap, then a
        // stretchable file panel of preferred width 486 px, both 273 px tall below a 19 px gap.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLayeredPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 437, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLayeredPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 486, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLayeredPane4, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                    .addComponent(jLayeredPane3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE))
                .addContainerGap())
        );

        jTabbedPane1.addTab("Décryptage", jPanel2);

        // Frame content: the title spans the full width with a preferred 988 px, and the tabs sit
        // after a fixed 20 px gap on the left with a preferred width of 958 px.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 988, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 958, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically: a container gap, the title, a fixed 61 px gap, then the tabs at a fixed 332
        // px height, with a gap below that is at least 52 px and can grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(61, 61, 61)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(52, Short.MAX_VALUE))
        );

        // pack sizes the frame from the preferred sizes declared above, so it must come after
        // every layout group has been defined.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Fills the encrypt file path from the shared chooser, centred on the frame's root pane.
     */
    private void openEncryptFileButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openEncryptFileButtonActionPerformed
                                
        // The field is updated only when a file is approved, so a cancelled dialog leaves it as it
        // was even though one chooser serves both tabs.
        if (fileChooser.showOpenDialog(rootPane) == javax.swing.JFileChooser.APPROVE_OPTION) {
            fileEncryptPath.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }//GEN-LAST:event_openEncryptFileButtonActionPerformed

    /**
     * Encrypts the text field with the method chosen in encryptMethodList1; the routine receives
     * only the text and returns an array whose element 0 is shown in the key field and element 1
     * in the output field.
     */
    private void encryptButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_encryptButtonActionPerformed
                                 
        String toEncrypt = encryptText.getText();
        // Stays null when no branch matches, which the check below uses to leave both output
        // fields as they were.
        String[] result = null;
        // Each branch reads the selection again and compares strings, so matching depends on every
        // Generics.encryptType constant having a distinct toString.
        if (encryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.CHANGEMENT_VOYELLE.toString())) {
            result = Voyelle.voyelleCrypter(toEncrypt);
          
        } else if (encryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.CESAR.toString())) {
            result = Cesar.cesarCrypter(toEncrypt);
           
        } else if (encryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.VIGENERE.toString())) {
            result = Vigenere.vigenereCrypter(toEncrypt);
            
        } else if (encryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.HILL.toString())) {
            result = Hill.hillCrypter(toEncrypt);
           
        }
        
        if (result != null) {
            keyEncryptText.setText(result[0]);
            encryptedText.setText(result[1]);
        }
        
    }//GEN-LAST:event_encryptButtonActionPerformed

    /**
     * Decrypts the text field using the method in decryptMethodList1 and the key the user typed,
     * putting the routine's returned string straight into the output field; if no branch matches,
     * the output keeps its previous text.
     */
    private void decryptButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_decryptButtonActionPerformed
                                 
        String toDecrypt = decryptText.getText();
        String key = keyDecryptText.getText();
        if (decryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.CHANGEMENT_VOYELLE.toString()))
            decryptedText.setText(Voyelle.voyelleDecrypter(toDecrypt, key));
        else if (decryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.CESAR.toString()))
            decryptedText.setText(Cesar.cesarDecrypter(toDecrypt, key));
        else if (decryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.VIGENERE.toString()))
            decryptedText.setText(Vigenere.vigenereDecrypter(toDecrypt, key));
        else if (decryptMethodList1.getSelectedItem().toString().equals(Generics.encryptType.HILL.toString()))
            decryptedText.setText(Hill.hillDecrypter(toDecrypt, key));
        
    }//GEN-LAST:event_decryptButtonActionPerformed

    /**
     * Encrypts a whole file: reads the chosen path as lines, runs the method chosen in
     * encryptMethodList2 on the line array and saves the returned array as fichierCrypte.txt.
     */
    private void encryptFileButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_encryptFileButtonActionPerformed
                                      
        // An empty path means no file has been chosen yet, and then the click does nothing at all,
        // not even hiding a result label left from an earlier run.
        if (!fileEncryptPath.getText().equals("")) {
            try {
                String[] listToEncrypt = loadFile(fileEncryptPath.getText());
                    
                // A bare file name, so FileWriter resolves it against the process's working
                // directory and each run replaces the previous output there.
                String nameFile = "fichierCrypte.txt";
                        
                // The whole file goes to the cipher as an array of lines and the returned array is
                // written out one line per element, the key produced by file encryption on the
                // first line.
                if (encryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.CHANGEMENT_VOYELLE.toString())) {
                    writeFile(Voyelle.voyelleCrypter(listToEncrypt), nameFile);
                } else if (encryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.CESAR.toString())) {
                    writeFile(Cesar.cesarCrypter(listToEncrypt), nameFile);
                } else if (encryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.VIGENERE.toString())) {
                    writeFile(Vigenere.vigenereCrypter(listToEncrypt), nameFile);
                } else if (encryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.HILL.toString())) {
                    writeFile(Hill.hillCrypter(listToEncrypt), nameFile);
                }
                        
                // The label is set anew on each run, so it names the file once.
                encryptPathText.setText("Fichier crypté enregistré sous : " + nameFile);
                encryptPathText.setVisible(true);
            } catch (IOException ex) {
                Logger.getLogger(UserInterface.class.getName()).log(Level.SEVERE, null, ex);
                // Hiding the label keeps the success message of an earlier run from suggesting
                // that this run also saved a file.
                encryptPathText.setVisible(false);
            }   
        }
    }//GEN-LAST:event_encryptFileButtonActionPerformed

    /**
     * Mirrors the encrypt file handler, but the decrypt key field is not read; each routine
     * receives only the lines of the chosen file.
     */
    private void decryptFileButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_decryptFileButtonActionPerformed
                                      
        if (!fileDecryptPath.getText().equals("")) {
            try {
                String[] listToDecrypt = loadFile(fileDecryptPath.getText());
                    
                // Fixed name in the working directory, replaced on every run and distinct from the
                // encrypt output name, so the two handlers do not overwrite each other's result.
                String nameFile = "fichierDecrypte.txt";
                        
                if (decryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.CHANGEMENT_VOYELLE.toString())) {
                    writeFile(Voyelle.voyelleDecrypter(listToDecrypt), nameFile);
                } else if (decryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.CESAR.toString())) {
                    writeFile(Cesar.cesarDecrypter(listToDecrypt), nameFile);
                } else if (decryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.VIGENERE.toString())) {
                    writeFile(Vigenere.vigenereDecrypter(listToDecrypt), nameFile);
                } else if (decryptMethodList2.getSelectedItem().toString().equals(Generics.encryptType.HILL.toString())) {
                    writeFile(Hill.hillDecrypter(listToDecrypt), nameFile);
                }
                    
                decryptPathText.setText("Fichier décrypté enregistré sous : " + nameFile);
                // Shown only once writeFile has returned, since any IOException before this point
                // skips to the catch.
                decryptPathText.setVisible(true);
            } catch (IOException ex) {
                Logger.getLogger(UserInterface.class.getName()).log(Level.SEVERE, null, ex);
                decryptPathText.setVisible(false);
            }
        }
    }//GEN-LAST:event_decryptFileButtonActionPerformed

    private void openDecryptFileButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openDecryptFileButtonActionPerformed
                                      
        // Same shared chooser as the encrypt tab, so the last file picked in either tab is the
        // starting selection here; only an approved file fills the field.
        if (fileChooser.showOpenDialog(rootPane) == javax.swing.JFileChooser.APPROVE_OPTION) {
            // Stores the absolute path, so the later FileReader does not depend on the working
            // directory, unlike the output file name.
            fileDecryptPath.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }       
    }//GEN-LAST:event_openDecryptFileButtonActionPerformed

    /**
     *
     * @param path of the file to read
     * @return the resolved file in array
     * @throws IOException if problems with file happen
     */
    private String[] loadFile(String path) throws IOException {
        // Declared outside the try so finally can close it; it stays null when FileReader fails to
        // open the path, and then there is nothing to close.
        BufferedReader entree = null;
        ArrayList<String> list = new ArrayList<>();
        
        try {
            // FileReader decodes the bytes with the platform's default charset.
            FileReader f = new FileReader(path);
            entree = new BufferedReader(f);
            // Starts non-null only so the loop is entered; readLine returns null at end of file,
            // which ends the loop without adding that null to the list.
            String ligne = "";
            while (ligne != null) {
                // readLine strips the terminator, whether \n, \r or \r\n, so stored lines hold no
                // line breaks and a blank line becomes an empty string.
                ligne = entree.readLine();
                if (ligne != null) {
                    list.add(ligne);
                }
            }
        } catch (IOException e) {
            // The message goes to standard output and the same exception is rethrown, so the
            // calling handler's catch still logs it and hides the result label.
            System.out.println("Erreur fichier");
            throw e;
        } finally {
            if (entree != null) {
                entree.close();
            }
        }

        // Copies the list into an exact-size array; a three-line file gives list.size() of 3 and
        // indices 0 to 2, while an empty file gives a zero-length array rather than null.
        String[] result = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }

        return result;
    }
    
    /**
     * 
     * @param list to write
     * @param name of file
     * @throws IOException if problems with file happen
     */
    private void writeFile(String[] list, String name) throws IOException {
        
        // Declared outside the try so finally can close it; closing flushes the BufferedWriter,
        // without which buffered lines would not reach the file.
        PrintWriter sortie = null;
        
        try {
            // FileWriter without the append flag truncates an existing file, so the output is
            // always replaced, and an empty array leaves an empty file.
            FileWriter f = new FileWriter(name);
            BufferedWriter buffer = new BufferedWriter(f);
            sortie = new PrintWriter(buffer);
            
            for (String line : list) {
                // println adds the platform line separator after each element, so an array of n
                // strings gives n lines; a null element is written as the text null.
                sortie.println(line);
            }
        } catch (IOException e) {
            // Logs to standard output, then rethrows so the caller can react, as loadFile does.
            System.out.println("Erreur fichier");
            throw e;
        } finally {
            if (sortie != null) {
                sortie.close();
            }
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Creating and showing the frame here keeps all component work on the event dispatch
            // thread, where Swing expects it.
            public void run() {                
                new UserInterface().setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton decryptButton;
    private javax.swing.JButton decryptFileButton;
    /**
     * Method choice for the decrypt text panel; decryptMethodList2 serves the decrypt file panel.
     */
    private javax.swing.JComboBox decryptMethodList1;
    private javax.swing.JComboBox decryptMethodList2;
    /**
     * Hidden by the constructor and shown only after a decrypted file has been written.
     */
    private javax.swing.JLabel decryptPathText;
    private javax.swing.JTextField decryptText;
    private javax.swing.JTextField decryptedText;
    private javax.swing.JButton encryptButton;
    private javax.swing.JButton encryptFileButton;
    /**
     * Method choice for the encrypt text panel; encryptMethodList2 serves the encrypt file panel.
     */
    private javax.swing.JComboBox encryptMethodList1;
    private javax.swing.JComboBox encryptMethodList2;
    /**
     * Hidden by the constructor and shown only after an encrypted file has been written.
     */
    private javax.swing.JLabel encryptPathText;
    private javax.swing.JTextField encryptText;
    private javax.swing.JTextField encryptedText;
    /**
     * Shared by both open buttons, so its current directory carries over from one tab to the
     * other.
     */
    private javax.swing.JFileChooser fileChooser;
    /**
     * Absolute path of the file to decrypt, set only by openDecryptFileButtonActionPerformed
     * because the field is not editable.
     */
    private javax.swing.JTextField fileDecryptPath;
    /**
     * Absolute path of the file to encrypt, set only by openEncryptFileButtonActionPerformed
     * because the field is not editable.
     */
    private javax.swing.JTextField fileEncryptPath;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JLayeredPane jLayeredPane2;
    private javax.swing.JLayeredPane jLayeredPane3;
    private javax.swing.JLayeredPane jLayeredPane4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * The only key input in the window; its text goes unchanged to the selected decryption
     * routine.
     */
    private javax.swing.JTextField keyDecryptText;
    /**
     * Written by encryptButtonActionPerformed from element 0 of the routine's result and never
     * read back.
     */
    private javax.swing.JTextField keyEncryptText;
    private javax.swing.JButton openDecryptFileButton;
    private javax.swing.JButton openEncryptFileButton;
    // End of variables declaration//GEN-END:variables
}
