/*
 * Answers whether an integer application number is one of the accepted values by switching over it
 * and mapping each accepted number to an Application2 constant. The method only checks whether a
 * constant was chosen, never which one, so the accepted set is exactly the set of case labels: the
 * consecutive numbers 0 through 152. Every number outside that range, negative ones included,
 * reaches the default branch and is rejected. The class holds no state and exposes a single shared
 * instance through its static field.
 */
package unnamed;

public final class AppIdValidator implements EnumVerifier {
   /**
    * The one instance callers pass wherever an EnumVerifier is expected; the private constructor
    * below keeps any other from being made, and because the object has no fields one instance
    * serves every caller.
    */
   public static final EnumVerifier INSTANCE = new AppIdValidator();

   /**
    * Returns true for 0 through 152 and false otherwise. Example: 21 selects TEST_APPLICATION and
    * returns true, while 153 and -1 both fall to default, get null and return false.
    * Integer.MIN_VALUE and Integer.MAX_VALUE are rejected the same way, since the switch compares
    * values exactly and does no arithmetic that could overflow.
    */
   @Override
   public final boolean isKnownApplication(int appId) {
      // This starting value is replaced on every path through the switch, so it never decides the
      // result; only the default branch leaves the variable null.
      Application2 forNumber = Application2.UNKNOWN_APPLICATION;
      // Matching is by exact int value, so each label's number alone controls acceptance. Changing
      // a label's number changes which input passes, while changing the constant it assigns
      // changes nothing about the result.
      switch (appId) {
         // Zero is accepted: it selects UNKNOWN_APPLICATION, which is a constant rather than null,
         // so isKnownApplication(0) returns true despite that constant's name.
         case 0:
            forNumber = Application2.UNKNOWN_APPLICATION;
            break;
         case 1:
            forNumber = Application2.GMAIL;
            break;
         case 2:
            forNumber = Application2.GPLUS_WEB;
            break;
         case 3:
            forNumber = Application2.GOOGLE_VOICE;
            break;
         case 4:
            forNumber = Application2.HANGOUT_START_PAGE;
            break;
         case 5:
            forNumber = Application2.DYNAMITE;
            break;
         case 6:
            forNumber = Application2.GROUPS_UI;
            break;
         case 7:
            forNumber = Application2.CALENDAR;
            break;
         case 8:
            forNumber = Application2.MAPS;
            break;
         case 9:
            forNumber = Application2.YAQS;
            break;
         // Labels run in ascending order. Order does not affect matching, which is by value, but
         // it keeps the gap-free run from 0 to 152 easy to check when a case is added or removed.
         case 10:
            forNumber = Application2.BUGANIZER;
            break;
         case 11:
            forNumber = Application2.NETDEPLOY;
            break;
         case 12:
            forNumber = Application2.ORG_CHART;
            break;
         case 13:
            forNumber = Application2.ONCALLATOR;
            break;
         case 14:
            forNumber = Application2.GUTS;
            break;
         case 15:
            forNumber = Application2.BABEL;
            break;
         case 16:
            forNumber = Application2.BIGTOP;
            break;
         case 17:
            forNumber = Application2.DOCS;
            break;
         case 18:
            forNumber = Application2.DRIVE;
            break;
         case 19:
            forNumber = Application2.GOOGLE_QUICK_SEARCH_BOX;
            break;
         case 20:
            forNumber = Application2.GPLUS;
            break;
         // Each branch ends in break. If one in the middle of the list were missing, control would
         // fall into the next case and assign that case's constant instead, which is still
         // non-null, so the answer would not change.
         case 21:
            forNumber = Application2.TEST_APPLICATION;
            break;
         case 22:
            forNumber = Application2.PLAY_STORE;
            break;
         case 23:
            forNumber = Application2.ELDAR;
            break;
         case 24:
            forNumber = Application2.ESTIGO;
            break;
         case 25:
            forNumber = Application2.PLX;
            break;
         case 26:
            forNumber = Application2.SUPERPONG;
            break;
         case 27:
            forNumber = Application2.DEVOPS_CONSOLE;
            break;
         case 28:
            forNumber = Application2.APOTHECA;
            break;
         case 29:
            forNumber = Application2.GHIRE;
            break;
         case 30:
            forNumber = Application2.ICENTRAL;
            break;
         case 31:
            forNumber = Application2.KRONOS;
            break;
         case 32:
            forNumber = Application2.SLIDES;
            break;
         case 33:
            forNumber = Application2.SHEETS;
            break;
         case 34:
            forNumber = Application2.DRAWINGS;
            break;
         case 35:
            forNumber = Application2.MEET;
            break;
         case 36:
            forNumber = Application2.IRM;
            break;
         case 37:
            forNumber = Application2.MEME;
            break;
         case 38:
            forNumber = Application2.HUB;
            break;
         case 39:
            forNumber = Application2.DRIVE_SHARING;
            break;
         case 40:
            forNumber = Application2.HONEYCOMB;
            break;
         case 41:
            forNumber = Application2.IMAGERY_REQUEST;
            break;
         case 42:
            forNumber = Application2.PEOPLEKIT_DEMO;
            break;
         case 43:
            forNumber = Application2.GANTRY;
            break;
         case 44:
            forNumber = Application2.INCIDENTFLOW;
            break;
         case 45:
            forNumber = Application2.LANDSPEEDER;
            break;
         // Java does not allow two case labels with the same value in one switch, so each number
         // can be mapped only once; giving an existing number a new constant means replacing its
         // current line.
         case 46:
            forNumber = Application2.ANDROID_CONTACTS;
            break;
         case 47:
            forNumber = Application2.ALERT_CENTER;
            break;
         case 48:
            forNumber = Application2.DOCS_SMART_SELECT;
            break;
         case 49:
            forNumber = Application2.DOCS_RICH_LINKS;
            break;
         case 50:
            forNumber = Application2.TRAPPER_KEEPER;
            break;
         case 51:
            forNumber = Application2.WHEREABOUTS;
            break;
         case 52:
            forNumber = Application2.PARICHE;
            break;
         case 53:
            forNumber = Application2.BUGDASHBOARD;
            break;
         case 54:
            forNumber = Application2.TICKETTIMER;
            break;
         case 55:
            forNumber = Application2.HATTORI;
            break;
         case 56:
            forNumber = Application2.BILLY_ICS;
            break;
         case 57:
            forNumber = Application2.LOGS_FRONT_DOOR;
            break;
         case 58:
            forNumber = Application2.DESKTOPIA;
            break;
         case 59:
            forNumber = Application2.ACCESS_APPROVALS;
            break;
         case 60:
            forNumber = Application2.L10N_MANAGEMENT;
            break;
         case 61:
            forNumber = Application2.GPLUS_DASHER;
            break;
         case 62:
            forNumber = Application2.PRIVACY_ONE;
            break;
         case 63:
            forNumber = Application2.DYNAMITE_DESKTOP;
            break;
         // Removing a number from this list would leave a gap that default then catches. For
         // example, dropping case 64 would make 64 return false while 63 and 65 still return true.
         case 64:
            forNumber = Application2.MY_ACCOUNT;
            break;
         case 65:
            forNumber = Application2.SPEND_UI;
            break;
         case 66:
            forNumber = Application2.CEDI_FE;
            break;
         case 67:
            forNumber = Application2.BRICKS;
            break;
         case 68:
            forNumber = Application2.VIMES;
            break;
         case 69:
            forNumber = Application2.STEPCOMPETE;
            break;
         case 70:
            forNumber = Application2.PRIVACY_ONE_REVIEWER_TOOL;
            break;
         case 71:
            forNumber = Application2.TEAM_GRAPH;
            break;
         case 72:
            forNumber = Application2.SQUEEGEE;
            break;
         case 73:
            forNumber = Application2.ONEGOOGLE;
            break;
         case 74:
            forNumber = Application2.ANDROID_NATIVE_ONBOARDING;
            break;
         case 75:
            forNumber = Application2.MEMORIZE;
            break;
         case 76:
            forNumber = Application2.TRIAGEAS;
            break;
         case 77:
            forNumber = Application2.DATA_CATALOG;
            break;
         case 78:
            forNumber = Application2.YOUTUBE;
            break;
         case 79:
            forNumber = Application2.HIRING_APPLICATION_MANAGEMENT;
            break;
         case 80:
            forNumber = Application2.SERVER_CENTRAL;
            break;
         case 81:
            forNumber = Application2.SUPER_G;
            break;
         case 82:
            forNumber = Application2.DASHE;
            break;
         case 83:
            forNumber = Application2.YOUTUBE_MUSIC;
            break;
         case 84:
            forNumber = Application2.UNIPORT;
            break;
         case 85:
            forNumber = Application2.BRIGHTER;
            break;
         case 86:
            forNumber = Application2.DRIVE_ODP;
            break;
         case 87:
            forNumber = Application2.NALA;
            break;
         case 88:
            forNumber = Application2.GVC_LABS_GTI;
            break;
         case 89:
            forNumber = Application2.CLASSROOM;
            break;
         case 90:
            forNumber = Application2.HYDROGEN;
            break;
         case 91:
            forNumber = Application2.YOUTUBEHEADCOUNT;
            break;
         case 92:
            forNumber = Application2.METABUG;
            break;
         case 93:
            forNumber = Application2.KEYBLADE;
            break;
         case 94:
            forNumber = Application2.GFIXIT;
            break;
         case 95:
            forNumber = Application2.DISPATCH_HUB;
            break;
         // The selected constant is neither returned nor stored, so two numbers mapped to the same
         // constant would both still be accepted.
         case 96:
            forNumber = Application2.COMMSTAR;
            break;
         case 97:
            forNumber = Application2.BASECAMP;
            break;
         case 98:
            forNumber = Application2.LEGAL_REMOVALS_MOANA;
            break;
         case 99:
            forNumber = Application2.DEVICE_POLICY;
            break;
         case 100:
            forNumber = Application2.PLAY_BOOKS;
            break;
         case 101:
            forNumber = Application2.JAM;
            break;
         case 102:
            forNumber = Application2.GOOGLE_KEEP;
            break;
         case 103:
            forNumber = Application2.PLAY_MOVIES;
            break;
         case 104:
            forNumber = Application2.GOOGLE_MY_BUSINESS;
            break;
         case 105:
            forNumber = Application2.OPA;
            break;
         case 106:
            forNumber = Application2.PRIMER;
            break;
         case 107:
            forNumber = Application2.PROJECT_FI;
            break;
         case 108:
            forNumber = Application2.TRANSLATE;
            break;
         case 109:
            forNumber = Application2.TRIPS;
            break;
         case 110:
            forNumber = Application2.CLOUD_PLATFORM;
            break;
         case 111:
            forNumber = Application2.ANDROID_WEAR;
            break;
         case 112:
            forNumber = Application2.GOOGLE_CHROME;
            break;
         case 113:
            forNumber = Application2.FITNESS;
            break;
         case 114:
            forNumber = Application2.YOUTUBE_UNPLUGGED;
            break;
         case 115:
            forNumber = Application2.YOUTUBE_CREATOR_STUDIO;
            break;
         case 116:
            forNumber = Application2.GOOGLE_JACQUARD;
            break;
         case 117:
            forNumber = Application2.FIBER;
            break;
         case 118:
            forNumber = Application2.GOOGLE_ONE;
            break;
         case 119:
            forNumber = Application2.PAIDTASKS;
            break;
         case 120:
            forNumber = Application2.PAISA;
            break;
         case 121:
            forNumber = Application2.PHOTOS;
            break;
         case 122:
            forNumber = Application2.TASKS;
            break;
         case 123:
            forNumber = Application2.ADWORDS_MOBILE;
            break;
         case 124:
            forNumber = Application2.CULTURAL;
            break;
         case 125:
            forNumber = Application2.NEWS;
            break;
         case 126:
            forNumber = Application2.EARTH;
            break;
         case 127:
            forNumber = Application2.DUO_CLIENT;
            break;
         // Numbers above 127 are treated like smaller ones; the parameter is a full int, so the
         // accepted range has no byte-sized limit.
         case 128:
            forNumber = Application2.FAMILY_LINK;
            break;
         case 129:
            forNumber = Application2.PODCASTS;
            break;
         case 130:
            forNumber = Application2.STADIA;
            break;
         case 131:
            forNumber = Application2.IGA;
            break;
         case 132:
            forNumber = Application2.GOOGLE_WIFI;
            break;
         case 133:
            forNumber = Application2.CLINICIANS;
            break;
         case 134:
            forNumber = Application2.SHORTCUT;
            break;
         case 135:
            forNumber = Application2.GOOGLE_ANALYTICS;
            break;
         case 136:
            forNumber = Application2.CHROMECAST;
            break;
         case 137:
            forNumber = Application2.CONTACTS;
            break;
         case 138:
            forNumber = Application2.ANDROID_DIALER;
            break;
         case 139:
            forNumber = Application2.ANDROID_SAFETY;
            break;
         case 140:
            forNumber = Application2.ANDROID_MESSAGES;
            break;
         case 141:
            forNumber = Application2.RMS;
            break;
         case 142:
            forNumber = Application2.CONTACTHR;
            break;
         case 143:
            forNumber = Application2.LIS_APPS;
            break;
         case 144:
            forNumber = Application2.TECHEXP;
            break;
         case 145:
            forNumber = Application2.CDDB;
            break;
         case 146:
            forNumber = Application2.GRAD_FEEDBACK;
            break;
         case 147:
            forNumber = Application2.TEAM_CONNECT;
            break;
         case 148:
            forNumber = Application2.MIRIN;
            break;
         case 149:
            forNumber = Application2.SERVICEDESK;
            break;
         case 150:
            forNumber = Application2.MARKETING_GARAGE;
            break;
         case 151:
            forNumber = Application2.SRE_EDU_STACKRES;
            break;
         // 152 is the highest accepted number. A constant with a higher number is rejected until a
         // case for it is added here, because its number would otherwise reach default.
         case 152:
            forNumber = Application2.NEPTUNE;
            // This break matters more than the others: without it, 152 would fall into default, be
            // set to null and be reported as not known.
            break;
         // Catches every number without a label, which here means anything below 0 or above 152;
         // null marks the rejection.
         default:
            forNumber = null;
            break;
      }

      // Turns the switch outcome into a yes/no answer. The chosen constant is dropped here, so
      // callers learn only whether the number has a case, not which constant it maps to.
      return forNumber != null;
   }

   /**
    * Private so that the shared INSTANCE field is the only way to obtain a validator.
    */
   private AppIdValidator() {
   }
}
