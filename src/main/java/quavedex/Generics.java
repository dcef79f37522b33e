package quavedex;

public class Generics {
    /**
     * \enum encryptType
     * énumère le(s) chiffre(s) existant dans une chaine de charactère
     */
    
    public static enum encryptType{
    /**
     * Un type de chiffrement simple à different axe de symétrie utilisant une clé, un des plus vieux modes de chiffrement
     */
    CHANGEMENT_VOYELLE,
    /**
     * 
     * Un chiffrement simple et connue utilisant une clé numérique, très facile à déchiffrer en testant les clés
     * possibles
     */
    
    CESAR,
    /**
     * un chiffrement beaucoup plus compliqué que celle de la clé de cesar, utilisation la clé utilisée
     * dans un tableau a double entrées de 26 x 26; c'est le premier caissage polyalphabétique connue
     */
    VIGENERE, 
    /**
     * un chiffrement utilisant plusieurs touches de chiffrement à plusieurs niveaux, très performant contre des caissages
     * mais de par le fait qu'il est composé de plusieurs clés bien choisis et utilise des matrices, il y a peu de clés existent
     * pour déchiffrer, ce qui le rend facile à déchiffrer
     */
    HILL
    }   
}
