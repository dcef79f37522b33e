/*
 * Encrypts and decrypts text with a Vigenère shift over the 26 lowercase letters, taking as key a
 * word drawn at random from the lines of NewDico.txt. mot supplies the key, numero and LettreCoder
 * shift one letter, and ligneCrypter walks a line, moving along the key only on letters. On
 * success the encrypting methods return the key at index 0 followed by the ciphertext. The
 * decrypting methods take that key back, check it with verifCle and apply the reverse shift.
 * Failures come back as the strings "ERREUR DE CODE" or "ERREUR DE FICHIER" in place of text.
 */
package quavedex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Vigenere {
    public static String alphabet(){
        String alphabet = "abcdefghijklmnopqrstuvwxyz";
        return alphabet;
    }
    public static String mot(){ 
        String mot = "";
        int i = 0;
        int alea;
        int compteur = 0;
        // The file is read twice, and this first pass only counts its lines so that a line index
        // can be drawn below. For a file of n lines compteur ends at n, and for an empty or
        // missing file it stays 0.
        try {
        File f = new File("NewDico.txt");
        FileReader fr = new FileReader(f);
        BufferedReader br = new BufferedReader(fr);
        try{
            String line = br.readLine();
            compteur = 0;
            while(line != null){
                    line = br.readLine();
                    compteur ++;
            }
            
            br.close();
            fr.close();
        }catch(IOException exception){
            System.out.println("Erreur lors de la lecture : " + exception.getMessage());
        }
        } catch (FileNotFoundException exception) {
          System.out.println("Le fichier n'a pas été trouvé");
        }
         try {
        File f = new File("NewDico.txt");
        FileReader fr = new FileReader(f);
        BufferedReader br = new BufferedReader(fr);
        try{
            String line = br.readLine();
            // alea lies in 0 to compteur-1. With compteur 0, alea is 0, an empty file yields no
            // line, and mot returns the empty string.
            alea = (int)(Math.random() * compteur);
            i = 0;
            while(line != null){
                // Only the line at index alea is appended, while the read and the increment below
                // run on every pass despite the indentation.
                if (i == alea)
                    mot += line;
                    line = br.readLine();
                    i++;
            }
            br.close();
            fr.close();
        }catch(IOException exception){
            System.out.println("Erreur lors de la lecture : " + exception.getMessage());
        }
        } catch (FileNotFoundException exception) {
          System.out.println("Le fichier n'a pas été trouvé");
        }
        return mot;
    }
    /**
     * Accepts the key only when it is not empty and every character is a lowercase letter a to z.
     * The space is refused here, unlike in Cesar.
     */
    public static boolean verifCle(String cle){
        boolean verifalpha = false;
        boolean verifCle = cle.length() > 0;
        String cles[] = new String[2];
        cles[0] = cle;
        cles[1] = alphabet();
        int longueur = cles[0].length();
        // Each pass tests only the first character of cles[0] and then drops it, so the key is
        // used up one character per pass.
        for (int j = 0; j < longueur; j++){
            for (int i = 0;i<alphabet().length();i++){
                if(cles[1].charAt(i) == cles[0].charAt(0)){
                        verifalpha = true;
                    }
                if(!verifalpha && i == cles[1].length()-1){
                verifCle = false;
                }
            }
            cles[0] = cles[0].substring(1, cles[0].length());
            verifalpha = false;
        }   
        return verifCle;
    }
    /**
     * Returns the letter's index 0 to 25, or 26 (the alphabet length) when the character is not a
     * lowercase letter, and LettreCoder relies on that value.
     */
    public static int numero(char lettre){
        int numero = alphabet().length();
        boolean nb = false;
            for(int i =0;i< alphabet().length() && !nb;i++){
                if(alphabet().charAt(i) == lettre){
                    numero = i;
                    nb = true;
                }
            }
        return numero;
    }
    /**
     * Example: 'h' (7) with key 'c' (2) encrypts to 9, which is 'j'. Decrypting 'j' with 'c' gives
     * (9 - 2 + 26) % 26 = 7, which is 'h'. A plain or key character outside the alphabet is
     * returned unchanged.
     */
    public static char LettreCoder(char lettreClair,char lettreCle, boolean code){
        char LettreCoder;
        int clair = numero(lettreClair);
        int cle = numero(lettreCle);
        if(clair == alphabet().length() || cle == alphabet().length()){
            LettreCoder = lettreClair;
        }else{
            int codex;
            if(!code){
                codex = (clair + cle)%alphabet().length();
            }else{
                // Adding the alphabet length keeps the difference positive before %.
                codex = (clair - cle + alphabet().length())%alphabet().length();
            }
            LettreCoder = alphabet().charAt(codex);
        }
        
        return LettreCoder;
    }
    public static String ligneCrypter(String chaineACrypter, String cle,boolean code){
        char caractere;
        char caractereCle;
        char caractereClair = ' ';
        int j = 0;
        int i = 0;
        int t =0;
        boolean valide = false;
        String ligneCrypter = "";
        while(i < chaineACrypter.length()){
            j = 0;
            // valide is set when the character matches any letter, so uppercase letters, digits
            // and spaces leave it false and are copied as they are.
            while(j < alphabet().length()){                
                if (chaineACrypter.charAt(i) == alphabet().charAt(j)){
                    valide = true;   
                }        
                j++;
            }
                // Example with key "xy" on "a b": 'a' uses 'x', the space raises t to 1, and 'b'
                // at i = 2 uses index (2 - 1) % 2 = 1, which is 'y'.
                if (valide){
                // t counts the characters that were skipped, so the key advances only on letters.
                caractereCle = cle.charAt((i-t)%cle.length());
                caractereClair = chaineACrypter.charAt(i);
                caractere = LettreCoder(caractereClair, caractereCle, code);
                ligneCrypter += caractere;
                }else{
                    ligneCrypter += chaineACrypter.charAt(i);
                    t++;
                }   
                valide = false;
                i++;
        }
        return ligneCrypter; 
    }  
    public static String[] vigenereCrypter(String chaineACrypter){
        String vigenereCrypter[] = new String[2];
        vigenereCrypter[0] =  mot();
        // An empty key means NewDico.txt could not be read, and no text can be encrypted with it.
        if(vigenereCrypter[0].length() > 0){
            vigenereCrypter[1] = ligneCrypter(chaineACrypter,vigenereCrypter[0],false);   
        }else{
            vigenereCrypter[1] = "ERREUR DE FICHIER";
        }
        return vigenereCrypter;
    }
    public static String vigenereDecrypter(String chaineACrypter, String cle){
        String vigenereDecrypter = "";
        // The key is checked first, so an empty key or one holding anything but lowercase letters
        // is refused before ligneCrypter runs.
        if(verifCle(cle)){
            vigenereDecrypter = ligneCrypter(chaineACrypter,cle,true);
        }else{
            vigenereDecrypter = "ERREUR DE CODE";
        }
        return vigenereDecrypter;
    }
    public static String[] vigenereCrypter(String chaineACrypter[]){
        String vigenereCrypter[] = new String[chaineACrypter.length+1];
        vigenereCrypter[0] =  mot();
        // On a file error the whole result shrinks to one element holding the message, so no key
        // is returned.
        if(vigenereCrypter[0].length() > 0){
            for(int i =0; i < chaineACrypter.length;i++){
                vigenereCrypter[i+1] = ligneCrypter(chaineACrypter[i],vigenereCrypter[0],false);   
            }
        }else{
            vigenereCrypter = new String[1];
            vigenereCrypter[0] = "ERREUR DE FICHIER";
        }
        return vigenereCrypter;
    }
    public static String[] vigenereDecrypter(String chaineACrypter[]){
        String[] vigenereDecrypter;
        // Index 0 holds the key, so at least one message must follow it, and shorter arrays are
        // reported as a file error.
        if(chaineACrypter.length > 1){
            String cle = chaineACrypter[0];
            if(verifCle(cle)){
            vigenereDecrypter = new String[chaineACrypter.length-1];
                for (int i = 0; i < chaineACrypter.length - 1; i++){
                     vigenereDecrypter[i] = ligneCrypter(chaineACrypter[i+1], cle, true); 
                }
            }else{ 
               vigenereDecrypter = new String[1];
               vigenereDecrypter[0] = "ERREUR DE CODE";      
            }
        }else{
            vigenereDecrypter = new String[1];
            vigenereDecrypter[0] = "ERREUR DE FICHIER";      
        }      
        return vigenereDecrypter;
    }
}
