/*
 * Tests for the cipher classes. Each test calls the static cipher methods directly and checks
 * either a known output or the error strings "ERREUR DE CODE" and "ERREUR DE FICHIER". The
 * Vigenere test temporarily renames NewDico.txt in the working directory, so it needs that file to
 * exist and depends on the run's current directory.
 */
package quavedex;

import java.io.File;
import org.junit.Test;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChiffresTest {

    @Test
    public void voyelleCrypter1GardeLesClesVigenere() {
        // Of the four input words, only "maison" and "chemin" are expected back, in their original
        // order.
        assertArrayEquals(new String[]{"maison", "chemin"},
                Voyelle.voyelleCrypter1(new String[]{"abc", "maison", "lune", "chemin"}));
    }

    @Test
    public void hillAvecUnDeterminantNegatif() {
        // The key matrix 1 2 / 3 5 has determinant 1*5 - 2*3 = -1, so this checks that a negative
        // determinant still gives a working key both ways.
        assertEquals("cf", Hill.ligneCrypter("ab", Hill.cleChiffrement("1 2 3 5")));
        assertEquals("ab", Hill.hillDecrypter("cf", "1 2 3 5"));
    }

    @Test
    public void vigenereSansDictionnaire() {
        File dico = new File("NewDico.txt");
        File cache = new File("NewDico.txt.cache");
        // Hiding the dictionary makes the encrypt calls fail. The assertion stops the test early
        // if NewDico.txt is not present to rename.
        assertTrue(dico.renameTo(cache));
        try {
            // In the single-string form, the error is expected in slot 1 of the result. In the
            // array form, it replaces the whole result.
            assertEquals("ERREUR DE FICHIER", Vigenere.vigenereCrypter("texte")[1]);
            assertArrayEquals(new String[]{"ERREUR DE FICHIER"}, Vigenere.vigenereCrypter(new String[]{"texte"}));
        } finally {
            // This runs even when an assertion fails, so later tests still find the dictionary.
            cache.renameTo(dico);
        }
    }

    @Test
    public void cleRefuseeOuFichierSansLigneApresLaCle() {
        String[] code = {"ERREUR DE CODE"};
        String[] fichier = {"ERREUR DE FICHIER"};
        // Each of these keys is expected to be refused, including empty keys, a malformed Hill
        // matrix and a doubled space.
        assertEquals("ERREUR DE CODE", Voyelle.voyelleDecrypter("texte", "aeiou"));
        assertEquals("ERREUR DE CODE", Cesar.cesarDecrypter("texte", "1a"));
        assertEquals("ERREUR DE CODE", Cesar.cesarDecrypter("texte", ""));
        assertEquals("ERREUR DE CODE", Vigenere.vigenereDecrypter("texte", "Cle"));
        assertEquals("ERREUR DE CODE", Vigenere.vigenereDecrypter("texte", ""));
        assertEquals("ERREUR DE CODE", Hill.hillDecrypter("texte", "1 2 3"));
        assertEquals("ERREUR DE CODE", Hill.hillDecrypter("texte", "1  2 3 5"));
        // In the array forms, element 0 is the key and the rest are lines to decrypt.
        assertArrayEquals(code, Voyelle.voyelleDecrypter(new String[]{"aeiou", "texte"}));
        assertArrayEquals(code, Cesar.cesarDecrypter(new String[]{"1a", "texte"}));
        assertArrayEquals(code, Vigenere.vigenereDecrypter(new String[]{"Cle", "texte"}));
        assertArrayEquals(code, Hill.hillDecrypter(new String[]{"1 2 3", "texte"}));
        // A valid key with no line after it is reported as a file error, not a code error.
        assertArrayEquals(fichier, Voyelle.voyelleDecrypter(new String[]{"aeiouy"}));
        assertArrayEquals(fichier, Cesar.cesarDecrypter(new String[]{"3"}));
        assertArrayEquals(fichier, Vigenere.vigenereDecrypter(new String[]{"cle"}));
        assertArrayEquals(fichier, Hill.hillDecrypter(new String[]{"1 2 3 5"}));
    }
}
