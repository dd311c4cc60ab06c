# Run by com.talbenor.scripts.CliExecutor (Jython), which sets aHost, aUser, aPassword and
# aCommand (one or more lines, each ending with a new line) and reads retVal: logs in to the
# vSwitch's telnet CLI on aHost, sends each line of aCommand at the prompt and gives back all that
# the CLI answered after the login. The telnet port is telnetPort of vswitch/vswitch.properties
# (the vSwitch stand-in's settings in the run folder), 23 without that file. The texts go as
# byte strings, which telnetlib needs.
import telnetlib

PROMPT = "> "
TIMEOUT = 10

port = 23
try:
    settings = open("vswitch/vswitch.properties")
    for line in settings:
        if line.strip().startswith("telnetPort="):
            port = int(line.strip()[len("telnetPort="):])
    settings.close()
except IOError:
    pass

session = telnetlib.Telnet(aHost, port, TIMEOUT)
session.read_until("login: ", TIMEOUT)
session.write(str(aUser) + "\n")
session.read_until("Password: ", TIMEOUT)
session.write(str(aPassword) + "\n")
session.read_until(PROMPT, TIMEOUT)
retVal = ""
for command in aCommand.splitlines():
    session.write(str(command) + "\n")
    retVal += session.read_until(PROMPT, TIMEOUT)
session.write("exit\n")
session.close()
