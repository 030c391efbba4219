/*
 * On click, searches the output of the ps command for this app's own process and sends it signal
 * 15 (SIGTERM) by process id. If no ps line contains the package name, or reading throws an
 * IOException, nothing happens.
 */
package com.renreto.doing;

import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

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
    String packageName = this.topView.context.getPackageName();
    try
    {
      Runtime localRuntime = Runtime.getRuntime();
      // The first output line that contains the package name is used, so any process whose name
      // merely includes this package name can match too.
      Process localProcess = localRuntime.exec("ps");
      BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
      String line;
      do
      {
        line = localBufferedReader.readLine();
      }
      while ((line != null) && (!line.contains(packageName)));
      localBufferedReader.close();
      // No line matched: there is no process to end.
      if (line == null)
        return;
      StringTokenizer localStringTokenizer = new StringTokenizer(line);
      String pid = "";
      int i = 0;
      // the second column of the ps line is the process id
      while (localStringTokenizer.hasMoreTokens())
      {
        i++;
        pid = localStringTokenizer.nextToken();
        if (i == 2)
          break;
      }
      // kill -15 asks for termination; the catch below swallows an IOException from either exec
      // call.
      localRuntime.exec("kill -15 " + pid);
      return;
    }
    catch (IOException localIOException)
    {
    }
  }
}
