package com.renreto.doing;

import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Finds this app's process in the "ps" output and sends it SIGTERM.
 */
final class KillProcessClickListener
  implements View.OnClickListener
{
  private HuoDongTopView topView;

  KillProcessClickListener(HuoDongTopView paramHuoDongTopView)
  {
    this.topView = paramHuoDongTopView;
  }

  public final void onClick(View paramView)
  {
    String str1 = this.topView.context.getPackageName();
    try
    {
      Runtime localRuntime = Runtime.getRuntime();
      Process localProcess = localRuntime.exec("ps");
      BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
      String str2;
      // Stops at the first line that contains the package name, or at end of output.
      do
      {
        str2 = localBufferedReader.readLine();
      }
      while ((str2 != null) && (!str2.contains(str1)));
      localBufferedReader.close();
      // No line matched: there is no process to end.
      if (str2 == null)
        return;
      StringTokenizer localStringTokenizer = new StringTokenizer(str2);
      String str4 = "";
      int i = 0;
      // the second column of the ps line is the process id
      while (localStringTokenizer.hasMoreTokens())
      {
        i++;
        str4 = localStringTokenizer.nextToken();
        if (i == 2)
          break;
      }
      // Signal 15 is SIGTERM.
      localRuntime.exec("kill -15 " + str4);
      return;
    }
    catch (IOException localIOException)
    {
    }
  }
}
