package quavedex;

public class Voyelle {
    
    //Renvoie les voyelles
    public static String voyelles(){
        String voyelles="aeiouy";
        return voyelles;
    }
    
    //Renvoie si la cle est correcte i.e. contient chaque voyelle
    public static boolean verifCle(String cle){
        boolean verifvoyelle=false,verifCle=true;
        String[] cles=new String[2];
        cles[0]=voyelles();
        cles[1]=cle;
       
        // Only a key of exactly six characters can pass, and since each of the six vowels must
        // then appear, a valid key is a permutation of "aeiouy" with no repeats.
        if (cles[1].length()==cles[0].length()){
	for(int j=0; j<cles[1].length(); j++){
            for (int i=0; i<cles[1].length(); i++){
                if (cles[1].charAt(i)==cles[0].charAt(0)){ //Si la voyelle courante est presente dans la cle
                    verifvoyelle=true;
                }
                // The key is marked bad only after the last position has been scanned without
                // finding the current vowel.
                if (!verifvoyelle && (i==(cles[1].length()-1))){
                    verifCle=false;
                }
            }
            // Dropping the first character moves the next vowel to position 0, so the outer pass j
            // checks the vowel at position j of "aeiouy".
            cles[0]=cles[0].substring(1, cles[0].length());
            verifvoyelle=false;
	} return verifCle;
        } 
        else{
            verifCle=false; //verifcle=false car cle incorrecte
        }return verifCle;
    }
    
    //Génère une cle pour le cryptage
    public static String CleVoyelleCrypter(){
        String[] cles=new String[3];
        cles[0]=voyelles();
        cles[1]="";
        cles[2]="";
        
        for(int i=0; i<voyelles().length();i++){
            // alea lies in [0, 6-i), which matches the length of the remaining vowels, so each
            // vowel is drawn exactly once and the result is a random permutation.
            int alea= (int) (Math.random()*(voyelles().length()-i));
            cles[1]+=cles[0].charAt(alea);
   
            for(int j=0;j<cles[0].length();j++){ //Retire la voyelle tirée des voyelles restantes
                if (j!=alea){
                    cles[2]+=cles[0].charAt(j);
                }
            }
            cles[0]=cles[2];
            cles[2]="";
        }
        return cles[1];
    }
    
    //crypte une chaine, ou la décrypte si code est vrai
    public static String chaineCrypte(String chaineACrypter, String cle, boolean code){
        boolean changer=false;
        String[] cles=new String[2];
        // Encrypting maps "aeiouy" onto the key; with code true the two alphabets swap roles, so
        // the same loop inverts the substitution.
        if(code==false){
            cles[0]=Voyelle.voyelles();
            cles[1]=cle;
        }
        else{
            cles[1]=Voyelle.voyelles();
            cles[0]=cle;
        }
            
        String chaineCrypte="";
        
        for (int i=0;i<chaineACrypter.length();i++){
                for(int j=0; j<cle.length(); j++){
                    // The changer flag makes only the first match count for each character.
                    // Characters that are not lowercase vowels are copied unchanged.
                    if(chaineACrypter.charAt(i)==cles[0].charAt(j) && changer==false){
                        chaineCrypte+=cles[1].charAt(j);
                        changer=true;
                    }  
                }
                if(changer==false){
                chaineCrypte+=chaineACrypter.charAt(i);}
                else{changer=false;}
            }
          
       return chaineCrypte;
    }
        
    //Methode de cryptage globale du fichier de chaine principal   
    public static String[] voyelleCrypter(String chaineACrypter){
        String[] voyelleCrypter=new String[2];
        String cle=Voyelle.CleVoyelleCrypter();
        voyelleCrypter[0]=cle;
        voyelleCrypter[1]=Voyelle.chaineCrypte(chaineACrypter, cle, false);
        return voyelleCrypter;
    }
    
    //Methode de décriptage globale du fichier de chaine principal
    public static String voyelleDecrypter(String chaineACrypter, String cle){
        // Only the first six characters are used as the key, so "uoieayx" is checked as "uoieay".
        if (cle.length()>Voyelle.voyelles().length()){
            cle=cle.substring(0,Voyelle.voyelles().length());
        }
        String voyelleDecrypter="";
        if(verifCle(cle)==true){
            voyelleDecrypter=chaineCrypte(chaineACrypter, cle, true);
        }
        else{
            voyelleDecrypter="ERREUR DE CODE";
        }
        return voyelleDecrypter;
    }
    
    //Garde les mots de 5 à 25 caractères valides comme cle Vigenere
    
        public static String[] voyelleCrypter1(String[] chaineACrypter){
        //création du tab dico1
        String[] dico1=new String[chaineACrypter.length];
        for (int c=0; c<chaineACrypter.length; c++){
                dico1[c]="";
        }    
        // decale counts the words rejected so far, so kept words are packed at the front. For the
        // input {"abc","maison","lune","chemin"}, dico1 starts with "maison","chemin".
        int decale=0; //décale l'indice du dictionnaire par rapport à l'indice du fichier de départ
            for (int i=0; i<chaineACrypter.length; i++){
                // A word is kept only if it has 5 to 25 characters and Vigenere.verifCle accepts
                // it.
                if (chaineACrypter[i].length()>4 && chaineACrypter[i].length()<26 && Vigenere.verifCle(chaineACrypter[i])){
                    dico1[i-decale]+=chaineACrypter[i];
                }
                else{
                    decale++;
                }
            }
        //On prend la même taille que chaine à crypter vu qu'on ne peut pas enlever une case du tableau directement
        String[] dico=new String[chaineACrypter.length-decale];
        for (int i=0; i<dico.length; i++){
            dico[i]=dico1[i];
        }
        
        return dico;
    }
    
    //Methode de cryptage globale du fichier de chaine principal. 
    public static String[] voyelleCrypter(String[] chaineACrypter){
        String cle=CleVoyelleCrypter();
        // Slot 0 holds the key and slot i+1 holds the encrypted form of input i.
        String[] voyelleCrypter=new String[chaineACrypter.length+1];
        voyelleCrypter[0]=cle;
        for(int i=0; i<chaineACrypter.length; i++){
            voyelleCrypter[i+1]=Voyelle.chaineCrypte(chaineACrypter[i], cle, false);
        }
        return voyelleCrypter;
    }
    
    //Methode de décriptage globale d'un tableau dont la première case est la cle
        public static String[] voyelleDecrypter(String[] chaineACrypter){
        String cle;
        // A single-element array holds only a key and no data, so it is treated as a file error.
        if (chaineACrypter.length>1){
            cle = chaineACrypter[0];
            String[] voyelleDecrypter=new String[chaineACrypter.length-1];
        
            if (cle.length()>Voyelle.voyelles().length()){
                cle=cle.substring(0,Voyelle.voyelles().length());
            }
        
            if(verifCle(cle)){
                for(int i=0; i<chaineACrypter.length-1; i++){
                    voyelleDecrypter[i]=chaineCrypte(chaineACrypter[i+1], cle, true);
                }
            }
            else{
                // An invalid key replaces the whole result with a one-element error array.
                voyelleDecrypter=new String[1]; // Si la cle est invalide, le tableau décrypté n'est pas renvoyé
                voyelleDecrypter[0]="ERREUR DE CODE"; // et un message d'erreur apparait.
            }
            return voyelleDecrypter;
        }
        else{
            String[] voyelleDecrypter=new String[1];
            voyelleDecrypter[0]="ERREUR DE FICHIER";
            return voyelleDecrypter;
        }
        
    }

}
