package quavedex;

public class Cesar{
    /**
     * \fn static String alphabet()
     * La fonction principale de tous les codes qui servira de code originale
     * Alphabet avec presque tous les charactères alphanumériques, avec le charactère espace comme unique charactères spéciaux
     * @return un String contenant l'alphabet (le code originale)
     */
    public static String alphabet(){
        String alphabet = "abcdefghijklmnopqrstuvwxyz ";
        return alphabet;
    }
    /**
     * \fn static boolean verifCle(String cle)
     * Regarde si la touche est composé que de  nombre, sans espace (que pour la touche de chiffrement de cesar)
     * @param <cle> une touche de codage
     * @return true si la touche est valide, sinon false
     * 
     */
    public static boolean verifCle(String cle){
        boolean verifCle = true;
        boolean verifCaractere = false;
        String chiffre = null;
        // Empty keys and keys of ten or more characters are refused, so a key that is accepted has
        // one to nine digits and always fits in parseInt.
        if(cle.length()>0 && cle.length()<10){
            for (int i = 0 ; i < cle.length(); i++){
                // Each character is compared with the digits 0 to 9; if none matches at j == 9,
                // the key is refused.
                for (int j = 0; j < 10 && verifCle; j++){
                    if(!verifCaractere){
                        chiffre = "" + j;
                        if(cle.charAt(i) == chiffre.charAt(0)){
                            verifCaractere = true;
                        }else{
                            verifCaractere = false;
                        }
                        if(!verifCaractere && j == 9){
                            verifCle = false;
                        }
                    }
                }
                verifCaractere = false;
                
            }
        }else{
            verifCle = false;
        }
        
        return verifCle;
    }
    /**
     * \fn static String CleCesarCrypter(int alea)
     * un remixe de l'alphabet initiale servant pour les codages; malheureusement, elle n'est pas très utile a Vigenere
     * @param <alea> un nombre aléatoire entre 1 et la longueur de l'alphabet, servant de moyen de codage
     * @return un remixe de l'alphabet avec alea c'est-à-dire que l'alphabet est translaté d'alea lettre vers la gauche
     */
    public static String CleCesarCrypter(int alea){
        String cles[] = new String[2];
        cles[0] = alphabet();
        cles[1] = "";
        
        for(int i = 0;i< cles[0].length();i++){
            // The alphabet is rotated left by alea positions, wrapping around the end. For
            // example, alea = 3 gives "defghijklmnopqrstuvwxyz abc".
            if((i+alea)<cles[0].length()){
                cles[1] += cles[0].charAt(i+alea);
            }else{
                // This is valid only for 0 <= alea <= the alphabet length; a larger shift gives an
                // index out of range.
                cles[1] += cles[0].charAt((i-cles[0].length())+alea);
            }   
        } 
        
        return cles[1];
    }
    
    /**
     * \fn static String chaineCrypte(String chaineACrypter, String alphaCle, boolean code)
     * Encrypte ou décrypte un message avec la touche donnée en paramètre
     * @param <chaineACrypter> la chaine de charactère à encrypter
     * @param <alphaCle> le remixage de l'alphabet
     * @param <code> vrai si la chaine à crypter est un message à décrypter
     * @return la chaine de caractère donnée en paramètre encrypté ou décrypté
     */
    public static String chaineCrypte(String chaineACrypter, String alphaCle,boolean code){
        int i = 0;
        int j = 0;
        boolean changer = false;
        String cles[] = new String[2];
        // When decrypting, the two alphabets are swapped: each coded letter is looked up in the
        // rotated alphabet and mapped back to the plain alphabet.
        if(!code){
            cles[0] = Cesar.alphabet();
            cles[1]= alphaCle;
        }else{
            cles[1] = Cesar.alphabet();
            cles[0]= alphaCle;
        }
        String chaineCrypte = "";
        while(i < chaineACrypter.length()){
            j = 0;
            while(j < alphaCle.length()){
                if (chaineACrypter.charAt(i) == cles[0].charAt(j) && !changer){
                    
                    chaineCrypte = chaineCrypte + cles[1].charAt(j);                   
                    // changer keeps only the first match for each character.
                    changer = true;
                    
                }
                j++;
            }
            // un caractère absent de l'alphabet est recopié tel quel
            if(changer){
                changer = false;
            }else{                    
                chaineCrypte = chaineCrypte + chaineACrypter.charAt(i);                          
            }
            i++;
        }
        return chaineCrypte;
    }
    /**
     * \fn static String[] cesarCrypter(String chaineACrypter)
     * Encrypte un message donné avec en premier String la touche utilisée pour le coder
     * @param <chaineACrypter> le message à encrypter
     * @return un tableau de string contenant le message encrypté et la touche utilisée
     */
    public static String[] cesarCrypter(String chaineACrypter){
        // The shift is between 1 and 26, so the message is never left unchanged.
        int alea = (int)(Math.random() * (alphabet().length()-1)) + 1;
        String cesarCrypter[] = new String[2];
        String nbCle = String.valueOf(alea);
        String alphaCle = CleCesarCrypter(alea);
        cesarCrypter[0] = nbCle;
        cesarCrypter[1] = chaineCrypte(chaineACrypter,alphaCle,false);
        return cesarCrypter;
    }
    /**
     * \fn static String cesarDecrypter(String chaineACrypter, String cle)
     * Décrypte un message donné avec la touche donné en 2ème paramètre
     * @param <chaineACrypter> le message à décrypter
     * @param <cle> la touche utilisée pour encrypter le message initiale
     * @return le message originale si la touche est valable, sinon "ERREUR DE CODE"
     */
    public static String cesarDecrypter(String chaineACrypter, String cle){
        String alphaDecrypter = "";
        if(verifCle(cle)){
               int nbCle = Integer.parseInt(cle);
               // The key is reduced modulo 27 so that large numbers still give a valid rotation.
               // For example, 30 gives 3.
               nbCle = (nbCle % alphabet().length());
               String alphaCle = CleCesarCrypter(nbCle);
               alphaDecrypter = chaineCrypte(chaineACrypter,alphaCle,true);
        }else{
            alphaDecrypter = "ERREUR DE CODE";
        }
        return alphaDecrypter;
    }
    /**
     * \fn static String[] cesarCrypter(String[] chaineACrypter)
     * Encrypte un tableau de message donné avec en premier String la touche utilisée pour le coder
     * @param <chaineACrypter> le tableau de messages à encrypter
     * @return un tableau de string contenant tous les messages encryptés et la touche utilisée
     */
    public static String[] cesarCrypter(String chaineACrypter[]){
        int alea = (int)(Math.random() * (alphabet().length()-1)) + 1;
        String cesarCrypter[] = new String[chaineACrypter.length +1];
        String nbCle = String.valueOf(alea);
        String alphaCle = CleCesarCrypter(alea);
        cesarCrypter[0] = nbCle;
        for(int i = 0; i < chaineACrypter.length;i++)
            cesarCrypter[i+1] = chaineCrypte(chaineACrypter[i],alphaCle,false);
        return cesarCrypter;
    }
    /**
     * \fn static String[] cesarDecrypter(String[] chaineACrypter)
     * Décrypte un tableau de message donné
     * @param <chaineACrypter> le tableau de message à décrypter
     * @return le tableau de message originale si la touche (en premier position) est valable, sinon "ERREUR DE CODE"
     */
    public static String[] cesarDecrypter(String chaineACrypter[]){
        String alphaDecrypter[];
        // Index 0 holds the key, so at least one message must follow it.
        if(chaineACrypter.length > 1){
        alphaDecrypter = new String[chaineACrypter.length - 1];
        String cle = chaineACrypter[0];
           if(verifCle(cle)){
               int nbCle = Integer.parseInt(cle);
               nbCle = (nbCle % alphabet().length());
               String alphaCle = CleCesarCrypter(nbCle);
               for (int i = 0; i < chaineACrypter.length -1; i++)
                    alphaDecrypter[i] = chaineCrypte(chaineACrypter[i+1],alphaCle,true);
           }else{
               // An invalid key replaces the whole result with a single error message.
               alphaDecrypter = new String[1];
               alphaDecrypter[0] = "ERREUR DE CODE";      
           }
        }else{
            alphaDecrypter = new String[1];
            alphaDecrypter[0] = "ERREUR DE FICHIER";
        }
        return alphaDecrypter;
    }
}
