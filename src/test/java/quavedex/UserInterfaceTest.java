/*
 * Drives the Swing window the way a user would, by filling its text fields, picking a method in
 * its combo boxes and clicking its buttons. It reaches the private components through reflection
 * by field name. For every encryption method it checks that text, and a two-line file, survive a
 * full encrypt-then-decrypt round trip. JUnit builds a new test instance per test method, so each
 * test gets its own window. Output files written to the working directory are deleted after each
 * test.
 */
package quavedex;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;
import static org.junit.Assert.assertEquals;

public class UserInterfaceTest {

    private final UserInterface fenetre = new UserInterface();

    /**
     * The lookup is by exact field name, so renaming a field in UserInterface makes these tests
     * throw NoSuchFieldException at run time.
     */
    private Object champ(String nom) throws Exception {
        Field champ = UserInterface.class.getDeclaredField(nom);
        champ.setAccessible(true);
        return champ.get(fenetre);
    }

    private JTextComponent texte(String nom) throws Exception {
        return (JTextComponent) champ(nom);
    }

    /**
     * setSelectedItem matches by equals, so the combo boxes must hold the enum constants
     * themselves. Otherwise the selection stays unchanged.
     */
    private void choisir(String liste, Generics.encryptType methode) throws Exception {
        ((JComboBox) champ(liste)).setSelectedItem(methode);
    }

    private void cliquer(String bouton) throws Exception {
        ((AbstractButton) champ(bouton)).doClick();
    }

    @After
    public void effacerFichiers() {
        new File("fichierCrypte.txt").delete();
        new File("fichierDecrypte.txt").delete();
    }

    @Test
    public void texteCrypteEtDecrypteAvecChaqueMethode() throws Exception {
        for (Generics.encryptType methode : Generics.encryptType.values()) {
            texte("encryptText").setText("bonjour le monde");
            choisir("encryptMethodList1", methode);
            cliquer("encryptButton");
            // The ciphertext and the key shown on the encrypt side are copied to the decrypt side,
            // so the round trip needs no known key.
            texte("decryptText").setText(texte("encryptedText").getText());
            texte("keyDecryptText").setText(texte("keyEncryptText").getText());
            choisir("decryptMethodList1", methode);
            cliquer("decryptButton");
            // The method name is the failure message, which shows which cipher broke the round
            // trip.
            assertEquals(methode.toString(), "bonjour le monde", texte("decryptedText").getText());
        }
    }

    @Test
    public void fichierCrypteEtDecrypteAvecChaqueMethode() throws Exception {
        File clair = File.createTempFile("clair", ".txt");
        clair.deleteOnExit();
        List<String> lignes = Arrays.asList("bonjour le monde", "la seconde ligne");
        Files.write(clair.toPath(), lignes);
        for (Generics.encryptType methode : Generics.encryptType.values()) {
            texte("fileEncryptPath").setText(clair.getAbsolutePath());
            choisir("encryptMethodList2", methode);
            cliquer("encryptFileButton");
            // This relative path names the file the encrypt button is expected to have written, as
            // the label checks below confirm.
            texte("fileDecryptPath").setText("fichierCrypte.txt");
            choisir("decryptMethodList2", methode);
            cliquer("decryptFileButton");
            assertEquals(methode.toString(), lignes, Files.readAllLines(Paths.get("fichierDecrypte.txt")));
        }
        // The labels are checked only once after the loop, so they reflect the last method run.
        assertEquals("Fichier crypté enregistré sous : fichierCrypte.txt", ((JLabel) champ("encryptPathText")).getText());
        assertEquals("Fichier décrypté enregistré sous : fichierDecrypte.txt", ((JLabel) champ("decryptPathText")).getText());
    }
}
