/*
 * Holds five static ArrayList slots shared app-wide; each stays null until some caller assigns it.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.data;

import java.util.ArrayList;

public class ListHolderB 
{
   public static ArrayList itemsA ;
   public static ArrayList itemsB ;
   public static  ArrayList itemsC ;
   public static ArrayList itemsD ;
   public static ArrayList itemsE ;
}
