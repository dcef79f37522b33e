package quavedex;

public class Hill {
    /**
     * \fn static int numero(char lettre)
     * donne le numéro de la lettre correspondant avec celle donné en paramètre
     * @param <lettre> une lettre
     * @return l'emplacement du caractère donnée en paramètre dans l'alphabet
     */
    public static int numero(char lettre){
        int numero = Cesar.alphabet().length();
        boolean nb = false;
            for(int i =0;i< Cesar.alphabet().length() && !nb;i++){
                if(Cesar.alphabet().charAt(i) == lettre){
                    numero = i;
                    nb = true;
                }
            }
        return numero;
    }
    /**
     * \fn static boolean lettre(char lettre)
     * Regarde si la lettre donné est une lettre alphanumérique de l'alphabet des codes
     * @param <lettre> une lettre de l'alphabet initiale des codes
     * @return true si la lettre est une lettre alphanumérique de l'alphabet des codes, sinon false
     */
    public static boolean lettre(char lettre){
        // Returns false only when the character appears nowhere in the 27-character alphabet,
        // which includes the space.
        boolean verifalpha = false;
        boolean verifLettre = true;
        for (int i = 0; i < Cesar.alphabet().length(); i++){
            if(Cesar.alphabet().charAt(i) == lettre){
                    verifalpha = true;
                }
            if(!verifalpha && i == Cesar.alphabet().length()-1){
                verifLettre = false;
            } 
        }
        return verifLettre;
    }
    /**
     * \fn static int[] cle()
     * Crée une clé de chiffrement de la méthode hill, utilise des nombres arbitraires pour réussir à la chiffrer mais 
     * une valeur dans cette clé ne doit pas être multiple du nombre de longueur de l'alphabet
     * @return une matrice (un tableau) de nombre de la clé de chiffrement de la méthode hill
     */
    public static int[] cle(){
        int cle[]=new int[4];
        do
            cle[0] = (int)(Math.random() * 26 ) + 1;
        while(euclide(cle[0], Cesar.alphabet().length())[0] !=1);
        cle[1] = (int)(Math.random() * 26 ) + 1; // random vers int
        cle[2] = (int)(Math.random() * 26 ) + 1; // random vers int
        do
            cle[3] = (int)(Math.random() * 26 ) + 1; // random vers int
        while(euclide(cle[0]*cle[3] - cle[1]*cle[2], Cesar.alphabet().length())[0] !=1);
        return cle;
    }
    /**
     * \fn static String ligneCle(int[] cle)
     * donne la matrice (le tableau) en forme d'une chaine de caractère
     * @param <cle> une matrice de nombre de la clé de chiffrement de la méthode hill
     * @return la matrice de nombre en forme d'une chaine de caractère
     */
    public static String ligneCle(int[] cle){
        String ligneCle = "";
        for(int i =0; i < cle.length;i++){
            ligneCle += cle[i];
            if(i!=cle.length-1){
                ligneCle += " ";
            }
        }
        return ligneCle;
    }
    /**
     * \fn static int[] cleChiffrement(String cle)
     * Découpe la touche donnée en quatre nombres séparés par un caractère non numérique, chacun d'au plus
     * quatre chiffres
     * @param <cle> une clé de chiffrement
     * @return la clé de chiffrement de la méthode hill représenté en une matrice (un tableau de nombre) si elle est valide,
     * sinon rend un tableau avec 11111 partout
     * 
     */
    public static int[] cleChiffrement(String cle){
        int tabcle[] = new int[4];
        int i = 0;
        boolean verif = false;
        String[] scle = new String[4];
        for (int u = 0; u < scle.length;u++){
            scle[u] = "";
        }
        int j;
        for (j = 0; j < cle.length(); j++){
            // Digits are collected into scle[i], and any non-digit moves on to the next field. The
            // key is valid only if some digit reaches the fourth field and every field holds one to
            // four digits.
            if (i < tabcle.length){
                if (Cesar.verifCle(cle.substring(j, j+1))){
                        scle[i] += cle.substring(j, j+1);
                    if (i == scle.length-1)
                        verif = true;
                }
                else
                    i ++;
            }
        }
        j = 0;
            while(j < scle.length){
                if(scle[j].length() > 4 || scle[j].length() == 0){
                    verif = false;
                }
                j++;
            }
            j=0;
            if(verif){
                while(j < scle.length){
                    tabcle[j] = Integer.parseInt(scle[j]);
                    j++;
                }
            }else{
                while(j < scle.length){
                    // 11111 marks an invalid key, and callers test only tabcle[0] against it.
                    tabcle[j] = 11111;
                    j++;
                }
            }
        return tabcle;
    } 
    /**
    * \fn static int[] cleDechiffrement(int[] tabcle)
    * donne la touche de déchiffrement de la touche de chiffrement correspondant
    * @param <tabcle> une clé de chiffrement de la méthode hill
    * @return une clé de déchiffrement de la méthode hill correspondant à la clé de chiffrement en entrée
    */
    public static int[] cleDechiffrement(int[] tabcle){
        // The inverse key is the determinant inverse times [[d, -b], [-c, a]], reduced into 0..26.
        // For key 1 2 3 5, the determinant is -1 and its inverse is 26, which gives 22 2 3 26.
        int determinant = tabcle[0]*tabcle[3] - tabcle[1]*tabcle[2];
        int inverseDeterminant = inverseEuclide(determinant,Cesar.alphabet().length());
        int[] invtabcle = new int[4];
            invtabcle[0] = tabcle[3];
            invtabcle[1] = 0 - tabcle[1];
            invtabcle[2] = 0 - tabcle[2];
            invtabcle[3] = tabcle[0];
            for(int i = 0;i < tabcle.length;i++){
                invtabcle[i] = ((invtabcle[i] * inverseDeterminant) % Cesar.alphabet().length());
                // Java's % keeps the sign of the dividend, so adding the length once more brings
                // negative entries back into 0..26.
                invtabcle[i] = ((invtabcle[i]+Cesar.alphabet().length()) % Cesar.alphabet().length());
            }
        return invtabcle;
    }
    /**
     * \fn static String ligneCrypter(String chaineACrypter, int[] cle)
     * Encrypte la chaine de caractère donnée en paramètre avec une clé de chiffrement
     * @param <chaineACrypter> message à crypter
     * @param <cle> clé tableau de nombre pour crypter un message
     * @return message décrypté ou encrypté selon le tableau de nombre donné
     */
    public static String ligneCrypter(String chaineACrypter, int[] cle){
        String ligneCrypter = "";
        String Memoire = "";
        int Ca;
        int Cb;
        for (int i = 0; (2 * i) < chaineACrypter.length(); i++){
            // An odd-length string gets a trailing space, which is in the alphabet, so the last
            // letter always has a partner; decrypting therefore can return one extra space.
            if((2*i) + 1 == chaineACrypter.length())    //SI la chaine est impaire
                chaineACrypter = chaineACrypter + " ";  //ajoute espace 
            boolean lettre1 = lettre(chaineACrypter.charAt(2 * i));
            boolean lettre2 = lettre(chaineACrypter.charAt((2 * i) + 1)) ;
            int nbPair;
            int nbImpair;
            // An outside character before a valid letter is copied out and removed, and i--
            // repeats this pair position on the shortened string.
            if(!lettre1 && lettre2){
                ligneCrypter += chaineACrypter.charAt(2 * i);
                chaineACrypter = chaineACrypter.substring(0, 2 * i) + chaineACrypter.substring((2 * i) + 1, chaineACrypter.length());
                i--;
            }else if(lettre1 && !lettre2){
                Memoire += chaineACrypter.charAt((2 * i) + 1);
                chaineACrypter = chaineACrypter.substring(0, 2 * i + 1) + chaineACrypter.substring(2 * i + 2, chaineACrypter.length());
                i--;
            }else if(!lettre1 && !lettre2){
                ligneCrypter += chaineACrypter.charAt(2 * i);
                ligneCrypter += chaineACrypter.charAt((2 * i) + 1);
            }else{
                nbPair = (numero(chaineACrypter.charAt(2 * i)));
                nbImpair = (numero(chaineACrypter.charAt((2 * i) + 1)));
                // Each pair is multiplied by the 2x2 key [[cle0, cle1], [cle2, cle3]] modulo 27.
                // For example, key 1 2 3 5 on "ab" (0, 1) gives Ca = 2 and Cb = 5, which is "cf".
                Ca = (cle[0] * nbPair + cle[1] * nbImpair) % Cesar.alphabet().length() ;
                Cb = (cle[2] * nbPair + cle[3] * nbImpair) % Cesar.alphabet().length() ;
                ligneCrypter += Cesar.alphabet().charAt(Ca) + Memoire + Cesar.alphabet().charAt(Cb);
                Memoire = "";
            }
        }
        return ligneCrypter;
    }     

    /**
     * \fn static String[] hillCrypter(String chaineACrypter)
     * Encrypte un message donné
     * @param <chaineACrypter> le message à encrypter
     * @return un tableau de String contenant le message originale encrypté et la clé de chiffrement de la méthode hill utilisée
     */
    public static String[] hillCrypter(String chaineACrypter){
        String[] hillCrypter = new String[2];
        int[] cle = cle();
        hillCrypter[0] = ligneCle(cle);
        hillCrypter[1] = ligneCrypter(chaineACrypter, cle);   
        return hillCrypter;
    }
    /**
     * \fn static String hillDecrypter(String chaineACrypter, String cle)
     * Décrypte un message
     * @param <chaineACrypter> le message à décrypter
     * @param <cle> la clé de chiffrement de la méthode Hill utilisée pour encrypter le message donné en paramètre
     * @return le message associé avec la clé donné en paramètre si elle est valable, sinon "ERREUR DE CODE"
     */
    public static String hillDecrypter(String chaineACrypter, String cle){
        String hillDecrypter = "";
        int[] tabcle = cleChiffrement(cle);
        if(tabcle[0]!=11111){
            int[] invtabcle = cleDechiffrement(tabcle);
            hillDecrypter = ligneCrypter(chaineACrypter, invtabcle);
        }else{
            hillDecrypter = "ERREUR DE CODE";
        }
        return hillDecrypter;    
    }

    /**
     * \fn static String[] hillCrypter(String[] chaineACrypter)
     * Encrypte un tableau de message donné
     * @param <chaineACrypter> le tableau de message à encrypter
     * @return un tableau de String contenant le tableau de message originale encrypté et la clé de chiffrement de la méthode hill
     * utilisée
     */
    public static String[] hillCrypter(String[] chaineACrypter){
        String[] hillCrypter = new String[chaineACrypter.length + 1];
        int[] cle = cle();
        hillCrypter[0] = ligneCle(cle);
        for(int i = 0; i < chaineACrypter.length;i++){
         hillCrypter[i+1] = ligneCrypter(chaineACrypter[i], cle);
        }
        return hillCrypter;
    }
    
    /**
     * \fn static String[] hillDecrypter(String[] chaineACrypter)
     * Décrypte un tableau de message donné
     * @param <chaineACrypter> le tableau de message à décrypter
     * @return le tableau de message originale si la touche (en premier position) est valable, sinon "ERREUR DE CODE"
     */
    public static String[] hillDecrypter(String[] chaineACrypter){
        String[] hillDecrypter;
        if(chaineACrypter.length > 1){
            String cle = chaineACrypter[0];
            int[] tabcle = cleChiffrement(cle);
            hillDecrypter = new String[chaineACrypter.length-1];
            if(tabcle[0]!=11111){
                int[] invtabcle = cleDechiffrement(tabcle);
                for(int i = 0; i < chaineACrypter.length - 1; i++){
                    hillDecrypter[i] = ligneCrypter(chaineACrypter[i+1], invtabcle);
                }
            }else{
                hillDecrypter = new String[1];
                hillDecrypter[0] = "ERREUR DE CODE";      
            }
        }else{
            hillDecrypter = new String[1];
            hillDecrypter[0] = "ERREUR DE FICHIER";      
        }
        return hillDecrypter;    
    }
    /**
     * \fn static int[] euclide (int a, int b)
     * Donne les valeurs r1, u1 et v1 de l'algorithme d'Euclide
     * @param <a> première valeur de l'algo
     * @param <b> deuxième valeur de l'algo
     * @return un tableau de nombre de taille 3 avec r1, u1 et v1
    */
    public static int[] euclide (final int a, final int b){
        int r2, r1, rs;
        float u1, u2, us, v1, v2, vs, q;    
        int result[] = new int[3];
        r1 = a;    
        r2 = b;
        u1 = 1;
        u2 = 0;
        v1 = 0;
        v2 = 1;
        while(r2 != 0){
            // r1/r2 is integer division before it is stored in the float, so q is already the
            // whole quotient.
            q = r1/r2;
            rs = r1;
            us = u1;
            vs = v1;    
            r1 = r2;
            u1 = u2;
            v1 = v2;
            r2 = Math.round(rs-q*r2);
            u2 = us-q*u2;
            v2 = vs-q*v2;  
        }
        result[0] = r1;
        result[1] = Math.round(u1);
        result[2] = Math.round(v1);
        return result;
    } 
    
    /**
     * \fn static int inverseEuclide(int a, int b)
     * Donne l'inverse de a modulo b à partir du coefficient u1 de l'algorithme d'Euclide
     * @param <a> première valeur de l'algo
     * @param <b> deuxième valeur de l'algo
     * @return l'inverse de a modulo b
    */
    public static int inverseEuclide(int a,int b){
        int tab[] = euclide(a,b);
        int result = tab[1];            //on prend que le u1
        if(tab[0] < 0)
            result = -result;           //pgcd -1 : a*u1 vaut -1, l'inverse est donc -u1
      
        if(result >=0){
            return result % b;          //si u1 supérieur ou égale à zéro alors modulo b
        }else{
            // This adds b to a negative u1 so the inverse lies in 0..b-1. For example, u1 = -1
            // gives 26 when b is 27.
            return b-(-result % b);    //sinon modulo b soustrait de b
        }
    }
}
