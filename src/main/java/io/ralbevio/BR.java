/*
 * Holds sequential integer ids, 0 through 49, one per data binding variable or bindable property
 * name; generated binding classes and change notifications refer to these numbers instead of
 * strings.
 */
package io.ralbevio;

/**
 * A generated class to hold constant values for layouts and binding expressions.
 */
public class BR {
  /**
   * Id 0 is the data binding library's wildcard, used to signal that every property changed.
   */
  public static final int _all = 0;

  public static final int gift = 1;

  public static final int date = 2;

  public static final int childRoute = 3;

  public static final int childRouteReturn = 4;

  public static final int constant = 5;

  /**
   * Id of the thiss variable, whose generated setter setThiss is called from ChallengeAdapter.
   */
  public static final int thiss = 6;

  public static final int step_count = 7;

  public static final int relation = 8;

  public static final int password = 9;

  public static final int tab = 10;

  public static final int loginModel = 11;

  public static final int context = 12;

  public static final int relationERR = 13;

  public static final int codeERR = 14;

  /**
   * Id of the fav variable, set through setFav by FavAdapter.
   */
  public static final int fav = 15;

  public static final int pet = 16;

  public static final int image = 17;

  public static final int ac = 18;

  /**
   * Id of the item variable, set through setItem in ChallengeAdapter's binding.
   */
  public static final int item = 19;

  public static final int adapter = 20;

  public static final int startAddress = 21;

  public static final int userNameERR = 22;

  public static final int vm = 23;

  public static final int name = 24;

  public static final int viewModel = 25;

  public static final int endAddress = 26;

  /**
   * Id of the child variable, set through setChild by ChildAdapter and ChildActivityAdapter.
   */
  public static final int child = 27;

  public static final int status = 28;

  public static final int note = 29;

  public static final int code = 30;

  public static final int activity = 31;

  public static final int gender = 32;

  public static final int link = 33;

  public static final int range = 34;

  public static final int imageForce = 35;

  public static final int returnToStart = 36;

  public static final int duration = 37;

  public static final int passwordError = 38;

  public static final int email = 39;

  public static final int passwordERR = 40;

  public static final int birthDay = 41;

  public static final int missionImage = 42;

  public static final int chileRouteDistance = 43;

  public static final int message = 44;

  public static final int userName = 45;

  public static final int emailERR = 46;

  public static final int nameERR = 47;

  public static final int challenge = 48;

  public static final int petImage = 49;
}
